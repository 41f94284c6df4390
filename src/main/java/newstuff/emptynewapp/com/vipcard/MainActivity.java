package newstuff.emptynewapp.com.vipcard;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.btn1)
    Button card1;
    @Bind(R.id.btn2)
    Button card2;
    @Bind(R.id.btn3)
    Button card3;

    private ProgressDialog pd;
    private Boolean mode=true;
    private InterfaceAPI apiService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // ApiClient keeps its first Retrofit, so dbLink only matters the first time it is built.
        apiService = ApiClient.getClient(getResources().getString(R.string.dbLink)).create(InterfaceAPI.class);
        // Runs after setContentView so the bound button views already exist.
        ButterKnife.bind(this);

    }

    @Override
    public void onClick(View v) {

        // A fresh dialog and progress dialog are built on every click; pd keeps only the latest.
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.opencard);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pd = new ProgressDialog(MainActivity.this);
        pd.setMessage("ID Vip Baru Sedang Diproses");

        // Flips the clicked view once about its X axis over one second.
        ObjectAnimator animator = ObjectAnimator.ofFloat(findViewById(v.getId()), "rotationX", 0f, 360f);

        animator.setDuration(1000);
        animator.start();

        pd.show();

        final Button btnfrontCard = dialog.findViewById(R.id.btnopen);

        final TextView dialogtv = dialog.findViewById(R.id.dialogtv);
        // Any other id leaves the dialog button on its layout background.
        switch (v.getId()){
            case R.id.btn1:

                btnfrontCard.setBackgroundResource(R.drawable.card1);
                break;
            case R.id.btn2:

                btnfrontCard.setBackgroundResource(R.drawable.card2);
                break;
            case R.id.btn3:

                btnfrontCard.setBackgroundResource(R.drawable.card3);
                break;
            default:
                break;
        }



         apiService.getMode().enqueue(new Callback<EntityStatus>() {
             @Override
             public void onResponse(Call<EntityStatus> call, final Response<EntityStatus> response) {
                 if (response.body() == null) {
                     onFailure(call, new HttpException(response));
                     return;
                 }
                 ObjectAnimator animator1 = ObjectAnimator.ofFloat(btnfrontCard,
                         "rotation", 0f, 5.0f, 0f, -5.0f, 0f);
                 // Seven repeats give eight 100 ms wobbles, about 0.8 s in all.
                 animator1.setRepeatCount(7);
                 animator1.setDuration(100);
                 animator1.start();
                 if (pd != null && pd.isShowing())
                     pd.dismiss();
                 // The server flag decides what the card button does; the dialog is shown in both
                 // branches.
                 mode = response.body().isMode();
                 if (mode){

                     btnfrontCard.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View view) {
                             // The text is set just before the browser opens, so it shows on
                             // return.
                             dialogtv.setText(response.body().getViptext());
                             startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.weblink))));

                         }
                     });
                     dialog.show();


                 }else{
                     btnfrontCard.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View view) {
                             dialogtv.setText("Harap Maaf Vip ID \nHabis Hari Ini");


                         }
                     });
                     dialog.show();
                 }

             }

             @Override
             public void onFailure(Call<EntityStatus> call, Throwable t) {
                 if (pd != null && pd.isShowing())
                     pd.dismiss();
                 Toast.makeText(MainActivity.this, "ID Vip Gagal Diproses, Coba Lagi", Toast.LENGTH_SHORT).show();
             }
         });
    }
}
