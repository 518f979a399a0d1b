/*
 * Binds the text-only article item: a title, a more-entry button and icon, a content layout, a top
 * tag text, and nested bindings for the tags include and head stub. A caller inflates through
 * either overload or binds an existing root. bind looks up seven children in a fixed order,
 * turning the two nested roots into their own bindings. It throws with the resource name of the
 * first child it cannot find.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemArticleNormalTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final View moreEnterBtn;

  @NonNull
  public final ImageView moreEnterIcon;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  @NonNull
  public final IncludeItemTopTagsBinding newsTagsTop;

  @NonNull
  public final TextView newsTopTag;

  @NonNull
  public final StubNewsItemHeadBinding stubHead;

  private ItemArticleNormalTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleTitle, @NonNull View moreEnterBtn, @NonNull ImageView moreEnterIcon,
      @NonNull ConstraintLayout newsItemContentLayout,
      @NonNull IncludeItemTopTagsBinding newsTagsTop, @NonNull TextView newsTopTag,
      @NonNull StubNewsItemHeadBinding stubHead) {
    this.rootView = rootView;
    this.articleTitle = articleTitle;
    this.moreEnterBtn = moreEnterBtn;
    this.moreEnterIcon = moreEnterIcon;
    this.newsItemContentLayout = newsItemContentLayout;
    this.newsTagsTop = newsTagsTop;
    this.newsTopTag = newsTopTag;
    this.stubHead = stubHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleNormalTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, which matters when the
    // view is later added to a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleNormalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attachment is a separate step, so a
    // non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_normal_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleNormalTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one exit. id carries the failing identifier
    // out of the block to the throw below.
    missingId: {
      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.more_enter_btn;
      View moreEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreEnterBtn == null) {
        break missingId;
      }

      id = R.id.more_enter_icon;
      ImageView moreEnterIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreEnterIcon == null) {
        break missingId;
      }

      id = R.id.news_item_content_layout;
      ConstraintLayout newsItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentLayout == null) {
        break missingId;
      }

      id = R.id.news_tags_top;
      View newsTagsTop = ViewBindings.findChildViewById(rootView, id);
      if (newsTagsTop == null) {
        break missingId;
      }
      // Binding the include immediately means an error inside the tags layout surfaces here,
      // before news_top_tag and stub_head are looked up.
      IncludeItemTopTagsBinding binding_newsTagsTop = IncludeItemTopTagsBinding.bind(newsTagsTop);

      id = R.id.news_top_tag;
      TextView newsTopTag = ViewBindings.findChildViewById(rootView, id);
      if (newsTopTag == null) {
        break missingId;
      }

      id = R.id.stub_head;
      View stubHead = ViewBindings.findChildViewById(rootView, id);
      if (stubHead == null) {
        break missingId;
      }
      // The nested head binding is built from the stub's found view, and the field stores that
      // binding rather than the view.
      StubNewsItemHeadBinding binding_stubHead = StubNewsItemHeadBinding.bind(stubHead);

      // The root is cast only at this point, after all lookups pass. A non-ConstraintLayout root
      // fails with ClassCastException instead of the missing-view message.
      return new ItemArticleNormalTextBinding((ConstraintLayout) rootView, articleTitle, moreEnterBtn,
          moreEnterIcon, newsItemContentLayout, binding_newsTagsTop, newsTopTag, binding_stubHead);
    }
    // Only a break reaches here. For example, a layout without more_enter_icon fails with a
    // message ending in id/more_enter_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
