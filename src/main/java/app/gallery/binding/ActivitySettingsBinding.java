/*
 * Holds direct references to the 115 views of one screen layout made mostly of checkbox rows: 35
 * MyAppCompatCheckbox, 54 RelativeLayout, 13 TextView and 7 MyTextView fields, plus a toolbar and
 * five containers. The class does no lookup itself. Whoever builds it passes every view into the
 * constructor, which stores each one unchanged in a public final field. getRoot then hands back
 * the outer CoordinatorLayout as the layout's root. The final fields fix only which view object
 * each name refers to; the views themselves stay mutable.
 */
package app.gallery.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplemobiletools.commons.views.MyAppCompatCheckbox;
import com.simplemobiletools.commons.views.MyTextView;

/**
 * Meets the single requirement of ViewBinding, getRoot; every other member is a plain field or the
 * constructor that fills them.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * The root of the layout and the only field getRoot reads; it must be the outermost view, not
     * overlayLayout, which has the same type.
     */
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Fields are declared in exactly the same order as the constructor's parameters, and that
     * position is the only thing tying an argument to a field. The rows open as
     * layout-then-checkbox pairs, rowLayout1 then rowCheckbox1, and keep that pattern through row
     * 12.
     */
    public final RelativeLayout rowLayout1;
    public final MyAppCompatCheckbox rowCheckbox1;
    public final RelativeLayout rowLayout2;
    public final MyAppCompatCheckbox rowCheckbox2;
    public final RelativeLayout rowLayout3;
    public final MyAppCompatCheckbox rowCheckbox3;
    public final RelativeLayout rowLayout4;
    public final MyAppCompatCheckbox rowCheckbox4;
    public final RelativeLayout rowLayout5;
    public final MyAppCompatCheckbox rowCheckbox5;
    public final RelativeLayout rowLayout6;
    public final MyAppCompatCheckbox rowCheckbox6;
    public final RelativeLayout rowLayout7;
    public final MyAppCompatCheckbox rowCheckbox7;
    public final RelativeLayout rowLayout8;
    public final MyAppCompatCheckbox rowCheckbox8;
    public final RelativeLayout rowLayout9;
    public final MyAppCompatCheckbox rowCheckbox9;
    public final RelativeLayout rowLayout10;
    public final MyAppCompatCheckbox rowCheckbox10;
    public final RelativeLayout rowLayout11;
    public final MyAppCompatCheckbox rowCheckbox11;
    public final RelativeLayout rowLayout12;
    public final MyAppCompatCheckbox rowCheckbox12;
    /**
     * rowLayout13 is followed by a TextView rather than a checkbox, and rowLayout14 and
     * rowLayout15 come back to back. From here on the checkbox and layout counters drift apart, so
     * a shared number does not mean two views belong together.
     */
    public final RelativeLayout rowLayout13;
    public final TextView textView1;
    public final RelativeLayout rowLayout14;
    public final RelativeLayout rowLayout15;
    /**
     * The labelView fields are typed MyTextView from the commons library, while the textView
     * fields are plain TextView. An argument must fit the declared type of its slot for the
     * constructor call to compile.
     */
    public final MyTextView labelView1;
    public final ConstraintLayout constraintLayout;
    public final TextView textView2;
    /**
     * A second CoordinatorLayout next to the root that getRoot never returns; passing it in the
     * first slot by mistake would still compile and make the binding report the wrong root.
     */
    public final CoordinatorLayout overlayLayout;
    /**
     * rowCheckbox13 is declared ahead of rowLayout16, reversing the layout-then-checkbox order of
     * rows 1 to 12. The constructor follows the same reversal: counting from coordinatorLayout as
     * argument 1, argument 33 is overlayLayout, 34 is rowCheckbox13 and 35 is rowLayout16.
     */
    public final MyAppCompatCheckbox rowCheckbox13;
    public final RelativeLayout rowLayout16;
    public final TextView textView3;
    public final MyAppCompatCheckbox rowCheckbox14;
    public final RelativeLayout rowLayout17;
    public final RelativeLayout rowLayout18;
    public final MyTextView labelView2;
    public final MyAppCompatCheckbox rowCheckbox15;
    public final RelativeLayout rowLayout19;
    public final MyAppCompatCheckbox rowCheckbox16;
    public final RelativeLayout rowLayout20;
    /**
     * rowLayout20, rowLayout21 and rowLayout22 sit side by side with no other type between them,
     * so swapping any two of their arguments still compiles and silently renames the rows.
     */
    public final RelativeLayout rowLayout21;
    public final RelativeLayout rowLayout22;
    public final TextView textView4;
    public final MyAppCompatCheckbox rowCheckbox17;
    public final RelativeLayout rowLayout23;
    public final MyTextView labelView3;
    public final RelativeLayout rowLayout24;
    public final TextView textView5;
    public final RelativeLayout rowLayout25;
    public final MyTextView labelView4;
    public final RelativeLayout rowLayout26;
    public final TextView textView6;
    public final TextView textView7;
    public final MyAppCompatCheckbox rowCheckbox18;
    public final RelativeLayout rowLayout27;
    public final MyAppCompatCheckbox rowCheckbox19;
    public final RelativeLayout rowLayout28;
    public final MyAppCompatCheckbox rowCheckbox20;
    public final RelativeLayout rowLayout29;
    /**
     * LinearLayout, ConstraintLayout, NestedScrollView and MaterialToolbar each appear exactly
     * once, so the compiler rejects a misplaced argument of those types. The RelativeLayout,
     * checkbox and label slots get no such check.
     */
    public final LinearLayout linearLayout;
    public final RelativeLayout rowLayout30;
    public final RelativeLayout rowLayout31;
    public final MyAppCompatCheckbox rowCheckbox21;
    public final RelativeLayout rowLayout32;
    public final MyTextView labelView5;
    public final RelativeLayout rowLayout33;
    public final MyAppCompatCheckbox rowCheckbox22;
    public final RelativeLayout rowLayout34;
    /**
     * rowLayout34 to rowLayout38 are the longest run of same-typed fields, five RelativeLayouts in
     * a row.
     */
    public final RelativeLayout rowLayout35;
    public final RelativeLayout rowLayout36;
    public final RelativeLayout rowLayout37;
    public final RelativeLayout rowLayout38;
    public final MyTextView labelView6;
    public final RelativeLayout rowLayout39;
    public final MyAppCompatCheckbox rowCheckbox23;
    public final RelativeLayout rowLayout40;
    public final TextView textView8;
    /**
     * The scrolling container, held only by reference; this class never reads or changes its
     * scroll position or content.
     */
    public final NestedScrollView nestedScrollView;
    public final MyAppCompatCheckbox rowCheckbox24;
    public final RelativeLayout rowLayout41;
    public final RelativeLayout rowLayout42;
    public final TextView textView9;
    public final MyAppCompatCheckbox rowCheckbox25;
    public final RelativeLayout rowLayout43;
    public final MyTextView labelView7;
    public final RelativeLayout rowLayout44;
    public final MyAppCompatCheckbox rowCheckbox26;
    public final RelativeLayout rowLayout45;
    public final TextView textView10;
    public final MyAppCompatCheckbox rowCheckbox27;
    public final RelativeLayout rowLayout46;
    public final TextView textView11;
    public final MyAppCompatCheckbox rowCheckbox28;
    public final RelativeLayout rowLayout47;
    public final MyAppCompatCheckbox rowCheckbox29;
    public final RelativeLayout rowLayout48;
    public final MyAppCompatCheckbox rowCheckbox30;
    public final RelativeLayout rowLayout49;
    public final MyAppCompatCheckbox rowCheckbox31;
    public final RelativeLayout rowLayout50;
    public final MyAppCompatCheckbox rowCheckbox32;
    public final RelativeLayout rowLayout51;
    public final MyAppCompatCheckbox rowCheckbox33;
    public final RelativeLayout rowLayout52;
    public final MyAppCompatCheckbox rowCheckbox34;
    public final RelativeLayout rowLayout53;
    public final TextView textView12;
    /**
     * The only MaterialToolbar, stored as given; no menu, title or navigation is set up here.
     */
    public final MaterialToolbar toolbar;
    public final MyAppCompatCheckbox rowCheckbox35;
    public final RelativeLayout rowLayout54;
    public final TextView textView13;

    /**
     * Takes the 115 views by position and assigns each to the field of the same name, with no null
     * check, cast or lookup; a null argument simply leaves that field null. Because 54 parameters
     * are RelativeLayout and 35 are MyAppCompatCheckbox, the parameter order is the contract.
     * Reordering fields or parameters without updating every call site shifts views into the wrong
     * names without any compile error.
     */
    public ActivitySettingsBinding(CoordinatorLayout coordinatorLayout, RelativeLayout rowLayout1, MyAppCompatCheckbox rowCheckbox1, RelativeLayout rowLayout2, MyAppCompatCheckbox rowCheckbox2,
            RelativeLayout rowLayout3, MyAppCompatCheckbox rowCheckbox3, RelativeLayout rowLayout4, MyAppCompatCheckbox rowCheckbox4, RelativeLayout rowLayout5,
            MyAppCompatCheckbox rowCheckbox5, RelativeLayout rowLayout6, MyAppCompatCheckbox rowCheckbox6, RelativeLayout rowLayout7, MyAppCompatCheckbox rowCheckbox7,
            RelativeLayout rowLayout8, MyAppCompatCheckbox rowCheckbox8, RelativeLayout rowLayout9, MyAppCompatCheckbox rowCheckbox9, RelativeLayout rowLayout10,
            MyAppCompatCheckbox rowCheckbox10, RelativeLayout rowLayout11, MyAppCompatCheckbox rowCheckbox11, RelativeLayout rowLayout12, MyAppCompatCheckbox rowCheckbox12,
            RelativeLayout rowLayout13, TextView textView1, RelativeLayout rowLayout14, RelativeLayout rowLayout15, MyTextView labelView1,
            ConstraintLayout constraintLayout, TextView textView2, CoordinatorLayout overlayLayout, MyAppCompatCheckbox rowCheckbox13,
            RelativeLayout rowLayout16, TextView textView3, MyAppCompatCheckbox rowCheckbox14, RelativeLayout rowLayout17,
            RelativeLayout rowLayout18, MyTextView labelView2, MyAppCompatCheckbox rowCheckbox15, RelativeLayout rowLayout19,
            MyAppCompatCheckbox rowCheckbox16, RelativeLayout rowLayout20, RelativeLayout rowLayout21, RelativeLayout rowLayout22,
            TextView textView4, MyAppCompatCheckbox rowCheckbox17, RelativeLayout rowLayout23, MyTextView labelView3,
            RelativeLayout rowLayout24, TextView textView5, RelativeLayout rowLayout25, MyTextView labelView4, RelativeLayout rowLayout26, TextView textView6,
            TextView textView7, MyAppCompatCheckbox rowCheckbox18, RelativeLayout rowLayout27, MyAppCompatCheckbox rowCheckbox19, RelativeLayout rowLayout28,
            MyAppCompatCheckbox rowCheckbox20, RelativeLayout rowLayout29, LinearLayout linearLayout, RelativeLayout rowLayout30, RelativeLayout rowLayout31,
            MyAppCompatCheckbox rowCheckbox21, RelativeLayout rowLayout32, MyTextView labelView5, RelativeLayout rowLayout33, MyAppCompatCheckbox rowCheckbox22,
            RelativeLayout rowLayout34, RelativeLayout rowLayout35, RelativeLayout rowLayout36, RelativeLayout rowLayout37, RelativeLayout rowLayout38,
            MyTextView labelView6, RelativeLayout rowLayout39, MyAppCompatCheckbox rowCheckbox23, RelativeLayout rowLayout40, TextView textView8,
            NestedScrollView nestedScrollView, MyAppCompatCheckbox rowCheckbox24, RelativeLayout rowLayout41, RelativeLayout rowLayout42,
            TextView textView9, MyAppCompatCheckbox rowCheckbox25, RelativeLayout rowLayout43, MyTextView labelView7,
            RelativeLayout rowLayout44, MyAppCompatCheckbox rowCheckbox26, RelativeLayout rowLayout45, TextView textView10,
            MyAppCompatCheckbox rowCheckbox27, RelativeLayout rowLayout46, TextView textView11, MyAppCompatCheckbox rowCheckbox28,
            RelativeLayout rowLayout47, MyAppCompatCheckbox rowCheckbox29, RelativeLayout rowLayout48,
            MyAppCompatCheckbox rowCheckbox30, RelativeLayout rowLayout49, MyAppCompatCheckbox rowCheckbox31,
            RelativeLayout rowLayout50, MyAppCompatCheckbox rowCheckbox32, RelativeLayout rowLayout51, MyAppCompatCheckbox rowCheckbox33,
            RelativeLayout rowLayout52, MyAppCompatCheckbox rowCheckbox34, RelativeLayout rowLayout53, TextView textView12, MaterialToolbar toolbar,
            MyAppCompatCheckbox rowCheckbox35, RelativeLayout rowLayout54, TextView textView13) {
        // The assignments follow the parameter list one for one. Each final field must be assigned
        // exactly once here or the class will not compile, so adding a field means adding both a
        // parameter and a line below.
        this.coordinatorLayout = coordinatorLayout;
        this.rowLayout1 = rowLayout1;
        this.rowCheckbox1 = rowCheckbox1;
        this.rowLayout2 = rowLayout2;
        this.rowCheckbox2 = rowCheckbox2;
        this.rowLayout3 = rowLayout3;
        this.rowCheckbox3 = rowCheckbox3;
        this.rowLayout4 = rowLayout4;
        this.rowCheckbox4 = rowCheckbox4;
        this.rowLayout5 = rowLayout5;
        this.rowCheckbox5 = rowCheckbox5;
        this.rowLayout6 = rowLayout6;
        this.rowCheckbox6 = rowCheckbox6;
        this.rowLayout7 = rowLayout7;
        this.rowCheckbox7 = rowCheckbox7;
        this.rowLayout8 = rowLayout8;
        this.rowCheckbox8 = rowCheckbox8;
        this.rowLayout9 = rowLayout9;
        this.rowCheckbox9 = rowCheckbox9;
        this.rowLayout10 = rowLayout10;
        this.rowCheckbox10 = rowCheckbox10;
        this.rowLayout11 = rowLayout11;
        this.rowCheckbox11 = rowCheckbox11;
        this.rowLayout12 = rowLayout12;
        this.rowCheckbox12 = rowCheckbox12;
        this.rowLayout13 = rowLayout13;
        this.textView1 = textView1;
        this.rowLayout14 = rowLayout14;
        this.rowLayout15 = rowLayout15;
        this.labelView1 = labelView1;
        this.constraintLayout = constraintLayout;
        this.textView2 = textView2;
        this.overlayLayout = overlayLayout;
        this.rowCheckbox13 = rowCheckbox13;
        this.rowLayout16 = rowLayout16;
        this.textView3 = textView3;
        this.rowCheckbox14 = rowCheckbox14;
        this.rowLayout17 = rowLayout17;
        this.rowLayout18 = rowLayout18;
        this.labelView2 = labelView2;
        this.rowCheckbox15 = rowCheckbox15;
        this.rowLayout19 = rowLayout19;
        this.rowCheckbox16 = rowCheckbox16;
        this.rowLayout20 = rowLayout20;
        this.rowLayout21 = rowLayout21;
        this.rowLayout22 = rowLayout22;
        this.textView4 = textView4;
        this.rowCheckbox17 = rowCheckbox17;
        this.rowLayout23 = rowLayout23;
        this.labelView3 = labelView3;
        this.rowLayout24 = rowLayout24;
        this.textView5 = textView5;
        this.rowLayout25 = rowLayout25;
        this.labelView4 = labelView4;
        this.rowLayout26 = rowLayout26;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.rowCheckbox18 = rowCheckbox18;
        this.rowLayout27 = rowLayout27;
        this.rowCheckbox19 = rowCheckbox19;
        this.rowLayout28 = rowLayout28;
        this.rowCheckbox20 = rowCheckbox20;
        this.rowLayout29 = rowLayout29;
        this.linearLayout = linearLayout;
        this.rowLayout30 = rowLayout30;
        this.rowLayout31 = rowLayout31;
        this.rowCheckbox21 = rowCheckbox21;
        this.rowLayout32 = rowLayout32;
        this.labelView5 = labelView5;
        this.rowLayout33 = rowLayout33;
        this.rowCheckbox22 = rowCheckbox22;
        this.rowLayout34 = rowLayout34;
        this.rowLayout35 = rowLayout35;
        this.rowLayout36 = rowLayout36;
        this.rowLayout37 = rowLayout37;
        this.rowLayout38 = rowLayout38;
        this.labelView6 = labelView6;
        this.rowLayout39 = rowLayout39;
        this.rowCheckbox23 = rowCheckbox23;
        this.rowLayout40 = rowLayout40;
        this.textView8 = textView8;
        this.nestedScrollView = nestedScrollView;
        this.rowCheckbox24 = rowCheckbox24;
        this.rowLayout41 = rowLayout41;
        this.rowLayout42 = rowLayout42;
        this.textView9 = textView9;
        this.rowCheckbox25 = rowCheckbox25;
        this.rowLayout43 = rowLayout43;
        this.labelView7 = labelView7;
        this.rowLayout44 = rowLayout44;
        this.rowCheckbox26 = rowCheckbox26;
        this.rowLayout45 = rowLayout45;
        this.textView10 = textView10;
        this.rowCheckbox27 = rowCheckbox27;
        this.rowLayout46 = rowLayout46;
        this.textView11 = textView11;
        this.rowCheckbox28 = rowCheckbox28;
        this.rowLayout47 = rowLayout47;
        this.rowCheckbox29 = rowCheckbox29;
        this.rowLayout48 = rowLayout48;
        this.rowCheckbox30 = rowCheckbox30;
        this.rowLayout49 = rowLayout49;
        this.rowCheckbox31 = rowCheckbox31;
        this.rowLayout50 = rowLayout50;
        this.rowCheckbox32 = rowCheckbox32;
        this.rowLayout51 = rowLayout51;
        this.rowCheckbox33 = rowCheckbox33;
        this.rowLayout52 = rowLayout52;
        this.rowCheckbox34 = rowCheckbox34;
        this.rowLayout53 = rowLayout53;
        this.textView12 = textView12;
        this.toolbar = toolbar;
        this.rowCheckbox35 = rowCheckbox35;
        this.rowLayout54 = rowLayout54;
        this.textView13 = textView13;
    }

    /**
     * Returns the same object on every call, the first constructor argument; nothing is created or
     * inflated here.
     */
    @Override
    public final View getRoot() {
        return this.coordinatorLayout;
    }
}
