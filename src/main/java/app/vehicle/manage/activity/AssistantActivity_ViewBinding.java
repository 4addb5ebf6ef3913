/*
 * Binds AssistantActivity's views. Three display fields are looked up optionally, so each is left
 * null when the layout lacks its id. Four clickable views are required and forward debounced
 * clicks to the activity's handlers. unbind clears the fields and detaches the listeners, and
 * throws if run twice.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AssistantActivity_ViewBinding implements Unbinder {
  private AssistantActivity target;

  private View layoutAssistantInfoClick;

  private View imgGoBackGoogleAiClick;

  private View layoutSelectVehicleAssistanceClick;

  private View imgProceedAssistantClick;

  /**
   * Searches the window's decor view, so the content layout must be set before this constructor
   * runs.
   */
  public AssistantActivity_ViewBinding(AssistantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssistantActivity_ViewBinding(final AssistantActivity target, View source) {
    this.target = target;

    View view;
    // findOptionalViewAsType returns null rather than throwing when the id is absent, so the
    // activity must null-check these three fields. A view that exists but has the wrong type still
    // throws.
    target.userNameText = Utils.findOptionalViewAsType(source, R.id.text_assitantUser, "field 'userNameText'", AppCompatTextView.class);
    target.edt_mailIdAssistant = Utils.findOptionalViewAsType(source, R.id.edt_mailIdAssistant, "field 'edt_mailIdAssistant'", EditText.class);
    target.text_selectedVehicleAssistant = Utils.findOptionalViewAsType(source, R.id.text_selectedVehicleAssistant, "field 'text_selectedVehicleAssistant'", TextView.class);
    // The click views are required. A layout without one of these ids throws IllegalStateException
    // here, after the optional fields above are already assigned.
    view = Utils.findRequiredView(source, R.id.layout_assistantInfo, "method 'onClickAssistantInfo'");
    layoutAssistantInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAssistantInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_goBack_google_ai, "method 'onClickGoBackAssittance'");
    imgGoBackGoogleAiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBackAssittance();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_selectVehicleAssistance, "method 'onClickSelectVehicle'");
    layoutSelectVehicleAssistanceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectVehicle();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_proceedAssistant, "method 'onClickProceedFurther'");
    imgProceedAssistantClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProceedFurther();
      }
    });
  }

  @Override
  public void unbind() {
    AssistantActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameText = null;
    target.edt_mailIdAssistant = null;
    target.text_selectedVehicleAssistant = null;

    // Detaching the listeners removes the anonymous classes that capture target from the views.
    layoutAssistantInfoClick.setOnClickListener(null);
    layoutAssistantInfoClick = null;
    imgGoBackGoogleAiClick.setOnClickListener(null);
    imgGoBackGoogleAiClick = null;
    layoutSelectVehicleAssistanceClick.setOnClickListener(null);
    layoutSelectVehicleAssistanceClick = null;
    imgProceedAssistantClick.setOnClickListener(null);
    imgProceedAssistantClick = null;
  }
}
