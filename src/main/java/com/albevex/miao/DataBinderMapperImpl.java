/*
 * Maps layout resources and view tags to generated binding classes for 21 layouts. getDataBinder
 * turns an R.layout id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the root view's tag equals the expected "layout/<name>_0" string and builds the matching
 * BindingImpl, or returns null for layouts not in the table. getLayoutId does the reverse, from
 * tag string to R.layout id through InnerLayoutIdLookup, and convertBrIdToString turns BR ids into
 * property names. The lookup tables are filled in static initializers and are only read afterwards
 * in the code here.
 */
package com.albevex.miao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevex.miao.databinding.ActivityAboutUsBindingImpl;
import com.albevex.miao.databinding.ActivityBookshelfBindingImpl;
import com.albevex.miao.databinding.ActivityCollectionRankingBindingImpl;
import com.albevex.miao.databinding.ActivityComicDetailBindingImpl;
import com.albevex.miao.databinding.ActivityContactBindingImpl;
import com.albevex.miao.databinding.ActivityMainBindingImpl;
import com.albevex.miao.databinding.ActivityReaderBindingImpl;
import com.albevex.miao.databinding.ActivityRecentViewBindingImpl;
import com.albevex.miao.databinding.ActivitySplashAdBindingImpl;
import com.albevex.miao.databinding.ActivitySplashBindingImpl;
import com.albevex.miao.databinding.ActivityUpgradeBindingImpl;
import com.albevex.miao.databinding.ActivityWebviewBindingImpl;
import com.albevex.miao.databinding.DialogInspirationExclusionBindingImpl;
import com.albevex.miao.databinding.DialogReaderChaptersBindingImpl;
import com.albevex.miao.databinding.FragmentClassBindingImpl;
import com.albevex.miao.databinding.FragmentHomepageBindingImpl;
import com.albevex.miao.databinding.FragmentInspirationBindingImpl;
import com.albevex.miao.databinding.FragmentMineBindingImpl;
import com.albevex.miao.databinding.FragmentRatioBindingImpl;
import com.albevex.miao.databinding.ItemAllBookBindingImpl;
import com.albevex.miao.databinding.LayoutEngineToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder's "> 0" test relies on that to tell a listed layout from an unlisted one.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBOOKSHELF = 2;

  private static final int LAYOUT_ACTIVITYCOLLECTIONRANKING = 3;

  private static final int LAYOUT_ACTIVITYCOMICDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCONTACT = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYREADER = 7;

  private static final int LAYOUT_ACTIVITYRECENTVIEW = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYSPLASHAD = 10;

  private static final int LAYOUT_ACTIVITYUPGRADE = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  private static final int LAYOUT_DIALOGINSPIRATIONEXCLUSION = 13;

  private static final int LAYOUT_DIALOGREADERCHAPTERS = 14;

  private static final int LAYOUT_FRAGMENTCLASS = 15;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 16;

  private static final int LAYOUT_FRAGMENTINSPIRATION = 17;

  private static final int LAYOUT_FRAGMENTMINE = 18;

  private static final int LAYOUT_FRAGMENTRATIO = 19;

  private static final int LAYOUT_ITEMALLBOOK = 20;

  private static final int LAYOUT_LAYOUTENGINETOOLBAR = 21;

  /**
   * Maps each R.layout id to one of the dense local ids above so getDataBinder can switch on small
   * constants; it is sized for the 21 entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put pairs a layout resource with its local id. A new layout needs a constant, an entry
    // here, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup, or it will not
    // get a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookshelf, LAYOUT_ACTIVITYBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_ranking, LAYOUT_ACTIVITYCOLLECTIONRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_detail, LAYOUT_ACTIVITYCOMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reader, LAYOUT_ACTIVITYREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_view, LAYOUT_ACTIVITYRECENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inspiration_exclusion, LAYOUT_DIALOGINSPIRATIONEXCLUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reader_chapters, LAYOUT_DIALOGREADERCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspiration, LAYOUT_FRAGMENTINSPIRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ratio, LAYOUT_FRAGMENTRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_book, LAYOUT_ITEMALLBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_engine_toolbar, LAYOUT_LAYOUTENGINETOOLBAR);
  }

  /**
   * Returns the binding for a single-root layout; the tag check makes sure the view was inflated
   * from this exact layout. Example: R.layout.activity_main maps to local id 6, the tag
   * "layout/activity_main_0" matches, and an ActivityMainBindingImpl is built. A tag of
   * "layout/activity_main_1" throws IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unlisted layoutId yields 0 here, skips the whole block and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag has to be set before this call, because a null tag on a listed layout throws a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Tags are compared with String.equals, so a tag that is not a String never matches and
      // reaches the IllegalArgumentException for that case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the expected layout and shows the tag it received, which helps trace
          // which inflated view did not match.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKSHELF: {
          if ("layout/activity_bookshelf_0".equals(tag)) {
            return new ActivityBookshelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookshelf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONRANKING: {
          if ("layout/activity_collection_ranking_0".equals(tag)) {
            return new ActivityCollectionRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICDETAIL: {
          if ("layout/activity_comic_detail_0".equals(tag)) {
            return new ActivityComicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADER: {
          if ("layout/activity_reader_0".equals(tag)) {
            return new ActivityReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTVIEW: {
          if ("layout/activity_recent_view_0".equals(tag)) {
            return new ActivityRecentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHAD: {
          if ("layout/activity_splash_ad_0".equals(tag)) {
            return new ActivitySplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSPIRATIONEXCLUSION: {
          if ("layout/dialog_inspiration_exclusion_0".equals(tag)) {
            return new DialogInspirationExclusionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inspiration_exclusion is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREADERCHAPTERS: {
          if ("layout/dialog_reader_chapters_0".equals(tag)) {
            return new DialogReaderChaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reader_chapters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASS: {
          if ("layout/fragment_class_0".equals(tag)) {
            return new FragmentClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_homepage_0".equals(tag)) {
            return new FragmentHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPIRATION: {
          if ("layout/fragment_inspiration_0".equals(tag)) {
            return new FragmentInspirationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspiration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATIO: {
          if ("layout/fragment_ratio_0".equals(tag)) {
            return new FragmentRatioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ratio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLBOOK: {
          if ("layout/item_all_book_0".equals(tag)) {
            return new ItemAllBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_book is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENGINETOOLBAR: {
          if ("layout/layout_engine_toolbar_0".equals(tag)) {
            return new LayoutEngineToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_engine_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, because each of the 21 mapped local ids
    // has a case that either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null. For a listed layout it requires a tag
   * on the first view, and then returns null whatever the layout, because no switch follows the
   * tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: "layout/fragment_mine_0" gives R.layout.fragment_mine. A null or
   * unknown tag gives 0, which marks no match, just as a missing key does in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before the value is used, because unboxing a missing map value
    // into int would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup, so 0 gives "_all" and 1 gives "m". Any other id gives null
   * from SparseArray.get, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Declares the androidx base adapters mapper as a dependency so the data binding runtime also
   * consults it. A new instance and list are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the id-to-name table is built only on the first access to sKeys. Its pairs
   * mirror the constants in BR and must change together with them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, built on first access like InnerBrLookup. Its keys are
   * the same strings that getDataBinder compares tags with, so both must stay in step when a
   * layout is added or renamed.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key wraps the layout name as "layout/<name>_0", the same suffix form the switch cases
      // in getDataBinder require.
      sKeys.put("layout/activity_about_us_0", com.albevex.miao.R.layout.activity_about_us);
      sKeys.put("layout/activity_bookshelf_0", com.albevex.miao.R.layout.activity_bookshelf);
      sKeys.put("layout/activity_collection_ranking_0", com.albevex.miao.R.layout.activity_collection_ranking);
      sKeys.put("layout/activity_comic_detail_0", com.albevex.miao.R.layout.activity_comic_detail);
      sKeys.put("layout/activity_contact_0", com.albevex.miao.R.layout.activity_contact);
      sKeys.put("layout/activity_main_0", com.albevex.miao.R.layout.activity_main);
      sKeys.put("layout/activity_reader_0", com.albevex.miao.R.layout.activity_reader);
      sKeys.put("layout/activity_recent_view_0", com.albevex.miao.R.layout.activity_recent_view);
      sKeys.put("layout/activity_splash_0", com.albevex.miao.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_ad_0", com.albevex.miao.R.layout.activity_splash_ad);
      sKeys.put("layout/activity_upgrade_0", com.albevex.miao.R.layout.activity_upgrade);
      sKeys.put("layout/activity_webview_0", com.albevex.miao.R.layout.activity_webview);
      sKeys.put("layout/dialog_inspiration_exclusion_0", com.albevex.miao.R.layout.dialog_inspiration_exclusion);
      sKeys.put("layout/dialog_reader_chapters_0", com.albevex.miao.R.layout.dialog_reader_chapters);
      sKeys.put("layout/fragment_class_0", com.albevex.miao.R.layout.fragment_class);
      sKeys.put("layout/fragment_homepage_0", com.albevex.miao.R.layout.fragment_homepage);
      sKeys.put("layout/fragment_inspiration_0", com.albevex.miao.R.layout.fragment_inspiration);
      sKeys.put("layout/fragment_mine_0", com.albevex.miao.R.layout.fragment_mine);
      sKeys.put("layout/fragment_ratio_0", com.albevex.miao.R.layout.fragment_ratio);
      sKeys.put("layout/item_all_book_0", com.albevex.miao.R.layout.item_all_book);
      sKeys.put("layout/layout_engine_toolbar_0", com.albevex.miao.R.layout.layout_engine_toolbar);
    }
  }
}
