/*
 * Binds the item_a_kol_articles layout, a ConstraintLayout root holding one RecyclerView, by the
 * same inflate-then-bind path as the other ViewBinding classes here. bind either returns a binding
 * with a non-null kolArticleV or throws an exception naming the missing id.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemAKolArticlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView kolArticleV;

  private ItemAKolArticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView kolArticleV) {
    this.rootView = rootView;
    this.kolArticleV = kolArticleV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAKolArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAKolArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent only if asked, so bind always
    // receives the item's root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_a_kol_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAKolArticlesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported below.
    int id;
    missingId: {
      // This is the only lookup, so the exception can only name kol_article_v.
      id = R.id.kol_article_v;
      RecyclerView kolArticleV = ViewBindings.findChildViewById(rootView, id);
      if (kolArticleV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemAKolArticlesBinding((ConstraintLayout) rootView, kolArticleV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
