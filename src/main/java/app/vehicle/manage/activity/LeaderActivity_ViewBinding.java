/*
 * Connects LeaderActivity to its layout. The chat and followers labels and the pager go into the
 * activity's fields, the two labels and the close row call their click handlers, and the pager's
 * page-selected callback calls onPageChangeListener. Each view with a listener, and the pager
 * listener itself, is kept here so unbind detaches exactly what was attached.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LeaderActivity_ViewBinding implements Unbinder {
  private LeaderActivity target;

  private View view7f0a06ea;

  private View view7f0a070d;

  private View view7f0a08bb;

  /**
   * Kept because removeOnPageChangeListener needs the same instance that was added.
   */
  private ViewPager.OnPageChangeListener view7f0a08bbOnPageChangeListener;

  private View view7f0a044f;

  public LeaderActivity_ViewBinding(LeaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaderActivity_ViewBinding(final LeaderActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException here, naming the field
    // and method.
    view = Utils.findRequiredView(source, R.id.text_chat, "field 'mTextChat' and method 'onClickChat'");
    target.mTextChat = Utils.castView(view, R.id.text_chat, "field 'mTextChat'", TextView.class);
    view7f0a06ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_followers, "field 'mTextFollowers' and method 'onClickFollowers'");
    target.mTextFollowers = Utils.castView(view, R.id.text_followers, "field 'mTextFollowers'", TextView.class);
    view7f0a070d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFollowers();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewpager_chat, "field 'mChatPager' and method 'onPageChangeListener'");
    target.mChatPager = Utils.castView(view, R.id.viewpager_chat, "field 'mChatPager'", ViewPager.class);
    view7f0a08bb = view;
    // Only onPageSelected is forwarded, so tab styling follows selection changes and ignores
    // scroll progress and state changes.
    view7f0a08bbOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageSelected(int p0) {
        target.onPageChangeListener(p0);
      }

      @Override
      public void onPageScrollStateChanged(int p0) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(view7f0a08bbOnPageChangeListener);
    // The close row has no activity field; this binding holds its only reference.
    view = Utils.findRequiredView(source, R.id.layout_closeShareActivity, "method 'onClickClose'");
    view7f0a044f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    LeaderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of working on fields that are
    // already null.
    this.target = null;

    target.mTextChat = null;
    target.mTextFollowers = null;
    target.mChatPager = null;

    view7f0a06ea.setOnClickListener(null);
    view7f0a06ea = null;
    view7f0a070d.setOnClickListener(null);
    view7f0a070d = null;
    ((ViewPager) view7f0a08bb).removeOnPageChangeListener(view7f0a08bbOnPageChangeListener);
    view7f0a08bbOnPageChangeListener = null;
    view7f0a08bb = null;
    view7f0a044f.setOnClickListener(null);
    view7f0a044f = null;
  }
}
