package newstuff.emptynewapp.com.vipcard;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static Retrofit retrofit=null;

    public static Retrofit getClient(String dblink){

            // Built once and cached, so later calls return it and ignore any other dblink.
            if(retrofit==null){
                retrofit = new Retrofit.Builder()
                        .baseUrl(dblink)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
            }

            return  retrofit;
    }
}
