/*
 * Binds AlertConfigurationActivity to its layout. It stores the templates RecyclerView in the
 * activity, attaches debounced click listeners to the add and back buttons, and forwards each text
 * change in the search field to onTextChanged. It keeps every wired view and the watcher so unbind
 * can remove exactly those listeners and clear the field, after which a second unbind throws.
 */
package app.vehicle.manage.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlertConfigurationActivity_ViewBinding implements Unbinder {
  private AlertConfigurationActivity target;

  private View view717;

  private View view79;

  private View view831;

  private TextWatcher view831TextWatcher;

  public AlertConfigurationActivity_ViewBinding(AlertConfigurationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlertConfigurationActivity_ViewBinding(final AlertConfigurationActivity target,
      View source) {
    this.target = target;

    View view;
    target.list_alertTemplates = Utils.findRequiredViewAsType(source, R.id.list_alertTemplates, "field 'list_alertTemplates'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_addTemplate, "method 'onClickAddTemplate'");
    view717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddTemplate();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_goBackTemplates, "method 'onClickGoBack'");
    view79 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack();
      }
    });
    // The search field gets no field binding; only the watcher connects it to the activity.
    view = Utils.findRequiredView(source, R.id.edt_searchEntries, "method 'onTextChanged'");
    view831 = view;
    // Only onTextChanged forwards, passing the field's whole current text on every change, which
    // matches the TEXT_CHANGED callback the activity requests.
    view831TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view831TextWatcher);
  }

  @Override
  public void unbind() {
    AlertConfigurationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_alertTemplates = null;

    view717.setOnClickListener(null);
    view717 = null;
    view79.setOnClickListener(null);
    view79 = null;
    ((TextView) view831).removeTextChangedListener(view831TextWatcher);
    view831TextWatcher = null;
    view831 = null;
  }
}
