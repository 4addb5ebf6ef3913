/*
 * Binds HelpActivity's recycler, WhatsApp text and WhatsApp row into its fields, and routes clicks
 * on that row and on the back image to onClickOpenWhatsapp and clickBack. The two click views are
 * kept here so unbind can remove their listeners and drop the references. unbind clears target
 * first, so a second call throws.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View layoutWhatsappView;

  private View goBackView;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // Searches from the window's decor view, which covers every view set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    target.contactsRecycler = Utils.findRequiredViewAsType(source, R.id.list_help, "field 'contactsRecycler'", RecyclerView.class);
    target.text_contactWhatsapp = Utils.findRequiredViewAsType(source, R.id.text_contactWhatsapp, "field 'text_contactWhatsapp'", TextView.class);
    // One lookup serves both the typed field and the click source, as the description string
    // records.
    view = Utils.findRequiredView(source, R.id.layout_contactWhatsapp, "field 'layout_contactWhatsapp' and method 'onClickOpenWhatsapp'");
    target.layout_contactWhatsapp = Utils.castView(view, R.id.layout_contactWhatsapp, "field 'layout_contactWhatsapp'", LinearLayout.class);
    layoutWhatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOpenWhatsapp();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_goBackHelp, "method 'clickBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    // A null target means unbind has already run, and the exception stops the listeners from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactsRecycler = null;
    target.text_contactWhatsapp = null;
    target.layout_contactWhatsapp = null;

    // The anonymous listeners refer to the activity, so removing them ends the row's and back
    // image's hold on it.
    layoutWhatsappView.setOnClickListener(null);
    layoutWhatsappView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
