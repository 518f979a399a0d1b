/*
 * Gives screen code typed fields for the three views of the read-aloud bar. The Impl subclass
 * casts them out of its mapped bindings array and passes them to the constructor, which only
 * stores them.
 */
package cn.com.talbetec.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Search page: the search fragment above the read-aloud bar.
 */
public abstract class ActivitySearchPageBinding extends ViewDataBinding {
  /**
   * This is a ConstraintLayout Group, so setting its visibility changes every view it references
   * together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group newsReadingGroup;

  @NonNull
  public final android.view.View newsReadingPanel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView newsReadingText;

  protected ActivitySearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group newsReadingGroup,
      android.view.View newsReadingPanel,
      androidx.appcompat.widget.AppCompatTextView newsReadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsReadingGroup = newsReadingGroup;
    this.newsReadingPanel = newsReadingPanel;
    this.newsReadingText = newsReadingText;
  }
}
