package newstuff.emptynewapp.com.vipcard;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing, naming the field in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn1, "field 'card1'");
    target.card1 = finder.castView(view, R.id.btn1, "field 'card1'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'card2'");
    target.card2 = finder.castView(view, R.id.btn2, "field 'card2'");
    view = finder.findRequiredView(source, R.id.btn3, "field 'card3'");
    target.card3 = finder.castView(view, R.id.btn3, "field 'card3'");
  }

  /**
   * Drops the three view references so they are not held after unbinding.
   */
  @Override public void unbind(T target) {
    target.card1 = null;
    target.card2 = null;
    target.card3 = null;
  }
}
