/*
 * Binds the children of the item_abroad_map layout to typed fields, so callers can reach each
 * child without their own findViewById calls. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which looks up every child id in a fixed order and builds an instance only when all of them are
 * found. The instance keeps final references to the children and returns the root ConstraintLayout
 * from getRoot, so it can be stored next to the view it was bound to. If any child is absent, no
 * instance is made and a NullPointerException names the first id that could not be found.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

/**
 * Instances are immutable holders: every field is final, is set once in the private constructor,
 * and is never reassigned, so one binding stays tied to the single view tree it was built from.
 */
public final class ItemAbroadMapBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, already cast to ConstraintLayout there; it is kept
   * private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available here; anything more specific needs a
   * cast by the caller.
   */
  @NonNull
  public final View bottom4Mid;

  /**
   * guideH1 to guideH4 are ConstraintLayout Guideline children, which draw nothing and serve only
   * as anchors that other children are constrained to; moving one shifts every view anchored to
   * it.
   */
  @NonNull
  public final Guideline guideH1;

  @NonNull
  public final Guideline guideH2;

  @NonNull
  public final Guideline guideH3;

  @NonNull
  public final Guideline guideH4;

  /**
   * A second set of four Guidelines, guideL1 to guideL4, of the same type as the guideH set; they
   * are looked up and stored the same way.
   */
  @NonNull
  public final Guideline guideL1;

  @NonNull
  public final Guideline guideL2;

  @NonNull
  public final Guideline guideL3;

  @NonNull
  public final Guideline guideL4;

  /**
   * There are fourteen lineN fields, declared in text order rather than numeric order, so line10
   * to line14 sit between line1 and line2; the constructor and bind follow this same order.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line12;

  @NonNull
  public final View line13;

  @NonNull
  public final View line14;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  /**
   * mapImg is the only ImageView in the binding; its lookup in bind is typed to ImageView
   * accordingly.
   */
  @NonNull
  public final ImageView mapImg;

  /**
   * point1 to point4 are plain Views, so they offer no text or image methods without a cast.
   */
  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final View point3;

  @NonNull
  public final View point4;

  /**
   * For each N from 1 to 7 there are three TextViews, stockNPercent, stockNPercentValue and
   * stockNValue, 21 in all, and their text can be set directly through these fields.
   */
  @NonNull
  public final TextView stock1Percent;

  @NonNull
  public final TextView stock1PercentValue;

  @NonNull
  public final TextView stock1Value;

  @NonNull
  public final TextView stock2Percent;

  @NonNull
  public final TextView stock2PercentValue;

  @NonNull
  public final TextView stock2Value;

  @NonNull
  public final TextView stock3Percent;

  @NonNull
  public final TextView stock3PercentValue;

  @NonNull
  public final TextView stock3Value;

  @NonNull
  public final TextView stock4Percent;

  @NonNull
  public final TextView stock4PercentValue;

  @NonNull
  public final TextView stock4Value;

  @NonNull
  public final TextView stock5Percent;

  @NonNull
  public final TextView stock5PercentValue;

  @NonNull
  public final TextView stock5Value;

  @NonNull
  public final TextView stock6Percent;

  @NonNull
  public final TextView stock6PercentValue;

  @NonNull
  public final TextView stock6Value;

  @NonNull
  public final TextView stock7Percent;

  @NonNull
  public final TextView stock7PercentValue;

  @NonNull
  public final TextView stock7Value;

  /**
   * stockBottom1 to stockBottom7 are typed as plain View, unlike stockTop1 to stockTop7, which are
   * TextViews; calling setText on a bottom view would need a cast.
   */
  @NonNull
  public final View stockBottom1;

  @NonNull
  public final View stockBottom2;

  @NonNull
  public final View stockBottom3;

  @NonNull
  public final View stockBottom4;

  @NonNull
  public final View stockBottom5;

  @NonNull
  public final View stockBottom6;

  @NonNull
  public final View stockBottom7;

  /**
   * The seven stockTopN fields are TextViews and are the last group that bind checks.
   */
  @NonNull
  public final TextView stockTop1;

  @NonNull
  public final TextView stockTop2;

  @NonNull
  public final TextView stockTop3;

  @NonNull
  public final TextView stockTop4;

  @NonNull
  public final TextView stockTop5;

  @NonNull
  public final TextView stockTop6;

  @NonNull
  public final TextView stockTop7;

  /**
   * The constructor is private, so bind is the only way to create an instance. It takes 64
   * arguments by position, and many share a type, so swapping two View or TextView arguments would
   * still compile while binding the wrong children.
   */
  private ItemAbroadMapBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom4Mid,
      @NonNull Guideline guideH1, @NonNull Guideline guideH2, @NonNull Guideline guideH3,
      @NonNull Guideline guideH4, @NonNull Guideline guideL1, @NonNull Guideline guideL2,
      @NonNull Guideline guideL3, @NonNull Guideline guideL4, @NonNull View line1,
      @NonNull View line10, @NonNull View line11, @NonNull View line12, @NonNull View line13,
      @NonNull View line14, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull View line7, @NonNull View line8,
      @NonNull View line9, @NonNull ImageView mapImg, @NonNull View point1, @NonNull View point2,
      @NonNull View point3, @NonNull View point4, @NonNull TextView stock1Percent,
      @NonNull TextView stock1PercentValue, @NonNull TextView stock1Value,
      @NonNull TextView stock2Percent, @NonNull TextView stock2PercentValue,
      @NonNull TextView stock2Value, @NonNull TextView stock3Percent,
      @NonNull TextView stock3PercentValue, @NonNull TextView stock3Value,
      @NonNull TextView stock4Percent, @NonNull TextView stock4PercentValue,
      @NonNull TextView stock4Value, @NonNull TextView stock5Percent,
      @NonNull TextView stock5PercentValue, @NonNull TextView stock5Value,
      @NonNull TextView stock6Percent, @NonNull TextView stock6PercentValue,
      @NonNull TextView stock6Value, @NonNull TextView stock7Percent,
      @NonNull TextView stock7PercentValue, @NonNull TextView stock7Value,
      @NonNull View stockBottom1, @NonNull View stockBottom2, @NonNull View stockBottom3,
      @NonNull View stockBottom4, @NonNull View stockBottom5, @NonNull View stockBottom6,
      @NonNull View stockBottom7, @NonNull TextView stockTop1, @NonNull TextView stockTop2,
      @NonNull TextView stockTop3, @NonNull TextView stockTop4, @NonNull TextView stockTop5,
      @NonNull TextView stockTop6, @NonNull TextView stockTop7) {
    // Plain assignments with no checks; null children never reach this point, because bind leaves
    // before the constructor when any lookup returns null.
    this.rootView = rootView;
    this.bottom4Mid = bottom4Mid;
    this.guideH1 = guideH1;
    this.guideH2 = guideH2;
    this.guideH3 = guideH3;
    this.guideH4 = guideH4;
    this.guideL1 = guideL1;
    this.guideL2 = guideL2;
    this.guideL3 = guideL3;
    this.guideL4 = guideL4;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line13 = line13;
    this.line14 = line14;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.mapImg = mapImg;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.stock1Percent = stock1Percent;
    this.stock1PercentValue = stock1PercentValue;
    this.stock1Value = stock1Value;
    this.stock2Percent = stock2Percent;
    this.stock2PercentValue = stock2PercentValue;
    this.stock2Value = stock2Value;
    this.stock3Percent = stock3Percent;
    this.stock3PercentValue = stock3PercentValue;
    this.stock3Value = stock3Value;
    this.stock4Percent = stock4Percent;
    this.stock4PercentValue = stock4PercentValue;
    this.stock4Value = stock4Value;
    this.stock5Percent = stock5Percent;
    this.stock5PercentValue = stock5PercentValue;
    this.stock5Value = stock5Value;
    this.stock6Percent = stock6Percent;
    this.stock6PercentValue = stock6PercentValue;
    this.stock6Value = stock6Value;
    this.stock7Percent = stock7Percent;
    this.stock7PercentValue = stock7PercentValue;
    this.stock7Value = stock7Value;
    this.stockBottom1 = stockBottom1;
    this.stockBottom2 = stockBottom2;
    this.stockBottom3 = stockBottom3;
    this.stockBottom4 = stockBottom4;
    this.stockBottom5 = stockBottom5;
    this.stockBottom6 = stockBottom6;
    this.stockBottom7 = stockBottom7;
    this.stockTop1 = stockTop1;
    this.stockTop2 = stockTop2;
    this.stockTop3 = stockTop3;
    this.stockTop4 = stockTop4;
    this.stockTop5 = stockTop5;
    this.stockTop6 = stockTop6;
    this.stockTop7 = stockTop7;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Each call returns the same instance, the one stored by the constructor.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater builds no
   * LayoutParams for the root, so the root's layout_ attributes from the XML are not applied until
   * a container adds the view.
   */
  @NonNull
  public static ItemAbroadMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent.addView is called on it, so parent must then be non-null;
   * with false, parent may be null or may serve only to supply LayoutParams.
   */
  @NonNull
  public static ItemAbroadMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the inflater never attaches the view itself;
    // attachment happens only through the addView call below, which keeps the view from being
    // added twice. A non-null parent still lets the inflater build LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_abroad_map, parent, false);
    // Attaching happens before bind runs. If a child is missing, the root has already been added
    // to parent by the time bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate returns the root of the layout itself, not the parent, because the inflater was
    // called with attachToRoot false; bind therefore always receives the ConstraintLayout root.
    return bind(root);
  }

  /**
   * Works on any view tree that was already inflated. rootView must be a ConstraintLayout because
   * of the cast at the end, and every listed id must be found beneath it, or no binding is
   * returned.
   */
  @NonNull
  public static ItemAbroadMapBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // A labeled block. Each break jumps past the return at the end of the block straight to the
    // exception code below it, so that code runs only after some lookup has returned null.
    missingId: {
      // Lookups run in a fixed order, and the first null stops them. For example, if both line_3
      // and point_2 are absent, line_3 is checked first, so the exception names line_3 and point_2
      // is never looked up.
      id = R.id.bottom_4_mid;
      View bottom4Mid = ViewBindings.findChildViewById(rootView, id);
      if (bottom4Mid == null) {
        break missingId;
      }

      // The eight Guideline lookups come next; each result is assigned to a Guideline variable.
      id = R.id.guide_h1;
      Guideline guideH1 = ViewBindings.findChildViewById(rootView, id);
      if (guideH1 == null) {
        break missingId;
      }

      id = R.id.guide_h2;
      Guideline guideH2 = ViewBindings.findChildViewById(rootView, id);
      if (guideH2 == null) {
        break missingId;
      }

      id = R.id.guide_h3;
      Guideline guideH3 = ViewBindings.findChildViewById(rootView, id);
      if (guideH3 == null) {
        break missingId;
      }

      id = R.id.guide_h4;
      Guideline guideH4 = ViewBindings.findChildViewById(rootView, id);
      if (guideH4 == null) {
        break missingId;
      }

      id = R.id.guide_l1;
      Guideline guideL1 = ViewBindings.findChildViewById(rootView, id);
      if (guideL1 == null) {
        break missingId;
      }

      id = R.id.guide_l2;
      Guideline guideL2 = ViewBindings.findChildViewById(rootView, id);
      if (guideL2 == null) {
        break missingId;
      }

      id = R.id.guide_l3;
      Guideline guideL3 = ViewBindings.findChildViewById(rootView, id);
      if (guideL3 == null) {
        break missingId;
      }

      id = R.id.guide_l4;
      Guideline guideL4 = ViewBindings.findChildViewById(rootView, id);
      if (guideL4 == null) {
        break missingId;
      }

      // The line ids are looked up in text order, line_1 and then line_10 to line_14 before
      // line_2, which matches the field and constructor order.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line_11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line_12;
      View line12 = ViewBindings.findChildViewById(rootView, id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.line_13;
      View line13 = ViewBindings.findChildViewById(rootView, id);
      if (line13 == null) {
        break missingId;
      }

      id = R.id.line_14;
      View line14 = ViewBindings.findChildViewById(rootView, id);
      if (line14 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line_6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line_7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line_8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line_9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to ImageView on assignment. A view
      // with this id of some other type would raise a ClassCastException here instead of taking
      // the missing-view path.
      id = R.id.map_img;
      ImageView mapImg = ViewBindings.findChildViewById(rootView, id);
      if (mapImg == null) {
        break missingId;
      }

      // The four point lookups are typed as View, so any kind of view with these ids passes.
      id = R.id.point_1;
      View point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point_2;
      View point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point_3;
      View point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point_4;
      View point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      // The 21 stock TextView lookups run in groups of three per N, Percent then PercentValue then
      // Value, from 1 to 7.
      id = R.id.stock_1_percent;
      TextView stock1Percent = ViewBindings.findChildViewById(rootView, id);
      if (stock1Percent == null) {
        break missingId;
      }

      id = R.id.stock_1_percent_value;
      TextView stock1PercentValue = ViewBindings.findChildViewById(rootView, id);
      if (stock1PercentValue == null) {
        break missingId;
      }

      id = R.id.stock_1_value;
      TextView stock1Value = ViewBindings.findChildViewById(rootView, id);
      if (stock1Value == null) {
        break missingId;
      }

      id = R.id.stock_2_percent;
      TextView stock2Percent = ViewBindings.findChildViewById(rootView, id);
      if (stock2Percent == null) {
        break missingId;
      }

      id = R.id.stock_2_percent_value;
      TextView stock2PercentValue = ViewBindings.findChildViewById(rootView, id);
      if (stock2PercentValue == null) {
        break missingId;
      }

      id = R.id.stock_2_value;
      TextView stock2Value = ViewBindings.findChildViewById(rootView, id);
      if (stock2Value == null) {
        break missingId;
      }

      id = R.id.stock_3_percent;
      TextView stock3Percent = ViewBindings.findChildViewById(rootView, id);
      if (stock3Percent == null) {
        break missingId;
      }

      id = R.id.stock_3_percent_value;
      TextView stock3PercentValue = ViewBindings.findChildViewById(rootView, id);
      if (stock3PercentValue == null) {
        break missingId;
      }

      id = R.id.stock_3_value;
      TextView stock3Value = ViewBindings.findChildViewById(rootView, id);
      if (stock3Value == null) {
        break missingId;
      }

      id = R.id.stock_4_percent;
      TextView stock4Percent = ViewBindings.findChildViewById(rootView, id);
      if (stock4Percent == null) {
        break missingId;
      }

      id = R.id.stock_4_percent_value;
      TextView stock4PercentValue = ViewBindings.findChildViewById(rootView, id);
      if (stock4PercentValue == null) {
        break missingId;
      }

      id = R.id.stock_4_value;
      TextView stock4Value = ViewBindings.findChildViewById(rootView, id);
      if (stock4Value == null) {
        break missingId;
      }

      id = R.id.stock_5_percent;
      TextView stock5Percent = ViewBindings.findChildViewById(rootView, id);
      if (stock5Percent == null) {
        break missingId;
      }

      id = R.id.stock_5_percent_value;
      TextView stock5PercentValue = ViewBindings.findChildViewById(rootView, id);
      if (stock5PercentValue == null) {
        break missingId;
      }

      id = R.id.stock_5_value;
      TextView stock5Value = ViewBindings.findChildViewById(rootView, id);
      if (stock5Value == null) {
        break missingId;
      }

      id = R.id.stock_6_percent;
      TextView stock6Percent = ViewBindings.findChildViewById(rootView, id);
      if (stock6Percent == null) {
        break missingId;
      }

      id = R.id.stock_6_percent_value;
      TextView stock6PercentValue = ViewBindings.findChildViewById(rootView, id);
      if (stock6PercentValue == null) {
        break missingId;
      }

      id = R.id.stock_6_value;
      TextView stock6Value = ViewBindings.findChildViewById(rootView, id);
      if (stock6Value == null) {
        break missingId;
      }

      id = R.id.stock_7_percent;
      TextView stock7Percent = ViewBindings.findChildViewById(rootView, id);
      if (stock7Percent == null) {
        break missingId;
      }

      id = R.id.stock_7_percent_value;
      TextView stock7PercentValue = ViewBindings.findChildViewById(rootView, id);
      if (stock7PercentValue == null) {
        break missingId;
      }

      id = R.id.stock_7_value;
      TextView stock7Value = ViewBindings.findChildViewById(rootView, id);
      if (stock7Value == null) {
        break missingId;
      }

      // The bottom lookups are typed as View, so any view type is accepted for these ids, unlike
      // the TextView-typed top lookups that follow.
      id = R.id.stock_bottom_1;
      View stockBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (stockBottom1 == null) {
        break missingId;
      }

      id = R.id.stock_bottom_2;
      View stockBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (stockBottom2 == null) {
        break missingId;
      }

      id = R.id.stock_bottom_3;
      View stockBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (stockBottom3 == null) {
        break missingId;
      }

      id = R.id.stock_bottom_4;
      View stockBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (stockBottom4 == null) {
        break missingId;
      }

      id = R.id.stock_bottom_5;
      View stockBottom5 = ViewBindings.findChildViewById(rootView, id);
      if (stockBottom5 == null) {
        break missingId;
      }

      id = R.id.stock_bottom_6;
      View stockBottom6 = ViewBindings.findChildViewById(rootView, id);
      if (stockBottom6 == null) {
        break missingId;
      }

      id = R.id.stock_bottom_7;
      View stockBottom7 = ViewBindings.findChildViewById(rootView, id);
      if (stockBottom7 == null) {
        break missingId;
      }

      // stock_top_7 is the last check; getting past it means all 63 children were found.
      id = R.id.stock_top_1;
      TextView stockTop1 = ViewBindings.findChildViewById(rootView, id);
      if (stockTop1 == null) {
        break missingId;
      }

      id = R.id.stock_top_2;
      TextView stockTop2 = ViewBindings.findChildViewById(rootView, id);
      if (stockTop2 == null) {
        break missingId;
      }

      id = R.id.stock_top_3;
      TextView stockTop3 = ViewBindings.findChildViewById(rootView, id);
      if (stockTop3 == null) {
        break missingId;
      }

      id = R.id.stock_top_4;
      TextView stockTop4 = ViewBindings.findChildViewById(rootView, id);
      if (stockTop4 == null) {
        break missingId;
      }

      id = R.id.stock_top_5;
      TextView stockTop5 = ViewBindings.findChildViewById(rootView, id);
      if (stockTop5 == null) {
        break missingId;
      }

      id = R.id.stock_top_6;
      TextView stockTop6 = ViewBindings.findChildViewById(rootView, id);
      if (stockTop6 == null) {
        break missingId;
      }

      id = R.id.stock_top_7;
      TextView stockTop7 = ViewBindings.findChildViewById(rootView, id);
      if (stockTop7 == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout, or a ClassCastException is
      // thrown. Arguments are positional and must stay in the constructor's order.
      return new ItemAbroadMapBinding((ConstraintLayout) rootView, bottom4Mid, guideH1, guideH2,
          guideH3, guideH4, guideL1, guideL2, guideL3, guideL4, line1, line10, line11, line12,
          line13, line14, line2, line3, line4, line5, line6, line7, line8, line9, mapImg, point1,
          point2, point3, point4, stock1Percent, stock1PercentValue, stock1Value, stock2Percent,
          stock2PercentValue, stock2Value, stock3Percent, stock3PercentValue, stock3Value,
          stock4Percent, stock4PercentValue, stock4Value, stock5Percent, stock5PercentValue,
          stock5Value, stock6Percent, stock6PercentValue, stock6Value, stock7Percent,
          stock7PercentValue, stock7Value, stockBottom1, stockBottom2, stockBottom3, stockBottom4,
          stockBottom5, stockBottom6, stockBottom7, stockTop1, stockTop2, stockTop3, stockTop4,
          stockTop5, stockTop6, stockTop7);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null. getResourceName turns it into the readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, not as a null
    // binding, so callers never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
