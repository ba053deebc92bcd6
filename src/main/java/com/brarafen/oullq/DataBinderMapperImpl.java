/*
 * Maps Android layout resource ids and view tags to the binding classes for this package's
 * twenty-four layouts, so that a caller holding an inflated root view can get its typed
 * ViewDataBinding. Two tables share one set of keys. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout
 * id into a small local number that drives the switch in getDataBinder. InnerLayoutIdLookup turns
 * a root tag string back into an R.layout id for getLayoutId. InnerBrLookup turns bindable
 * property ids into names. The static initialisers fill every table when the class loads, before
 * any method can read them.
 */
package com.brarafen.oullq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarafen.oullq.databinding.ActivityAboutUsBindingImpl;
import com.brarafen.oullq.databinding.ActivityBookMarkListBindingImpl;
import com.brarafen.oullq.databinding.ActivityContactUsBindingImpl;
import com.brarafen.oullq.databinding.ActivityDownloadListBindingImpl;
import com.brarafen.oullq.databinding.ActivityGuideBindingImpl;
import com.brarafen.oullq.databinding.ActivityHistoryBindingImpl;
import com.brarafen.oullq.databinding.ActivityLoginAccountBindingImpl;
import com.brarafen.oullq.databinding.ActivityLoginBindingImpl;
import com.brarafen.oullq.databinding.ActivityMainBindingImpl;
import com.brarafen.oullq.databinding.ActivityMineBindingImpl;
import com.brarafen.oullq.databinding.ActivitySuggestionBindingImpl;
import com.brarafen.oullq.databinding.ActivityThewindowBindingImpl;
import com.brarafen.oullq.databinding.ActivityWebviewBindingImpl;
import com.brarafen.oullq.databinding.AdapterCardBindingImpl;
import com.brarafen.oullq.databinding.AdapterItemPagerBindingImpl;
import com.brarafen.oullq.databinding.AdapterRecordBindingImpl;
import com.brarafen.oullq.databinding.DiallogAddBindingImpl;
import com.brarafen.oullq.databinding.DialogMoreOprBindingImpl;
import com.brarafen.oullq.databinding.DialogTipBindingImpl;
import com.brarafen.oullq.databinding.FragmentHomeBindingImpl;
import com.brarafen.oullq.databinding.FragmentWebviewBindingImpl;
import com.brarafen.oullq.databinding.ItemDownFinishBindingImpl;
import com.brarafen.oullq.databinding.ItemDownloadBindingImpl;
import com.brarafen.oullq.databinding.ListitemPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here needs four matching entries kept in step: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag key in
 * InnerLayoutIdLookup. Leaving out one of the last three makes that layout yield null from
 * getDataBinder or 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 24 with no gaps and no zero. SparseIntArray.get returns 0 for an
   * absent key, and getDataBinder treats any value that is not above 0 as a layout this mapper
   * does not know.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBOOKMARKLIST = 2;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 3;

  private static final int LAYOUT_ACTIVITYDOWNLOADLIST = 4;

  private static final int LAYOUT_ACTIVITYGUIDE = 5;

  private static final int LAYOUT_ACTIVITYHISTORY = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMINE = 10;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 11;

  private static final int LAYOUT_ACTIVITYTHEWINDOW = 12;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 13;

  private static final int LAYOUT_ADAPTERCARD = 14;

  private static final int LAYOUT_ADAPTERITEMPAGER = 15;

  private static final int LAYOUT_ADAPTERRECORD = 16;

  private static final int LAYOUT_DIALLOGADD = 17;

  private static final int LAYOUT_DIALOGMOREOPR = 18;

  private static final int LAYOUT_DIALOGTIP = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 21;

  private static final int LAYOUT_ITEMDOWNFINISH = 22;

  private static final int LAYOUT_ITEMDOWNLOAD = 23;

  private static final int LAYOUT_LISTITEMPERMISSION = 24;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above. The capacity of 24 equals
   * the number of puts in the initialiser below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_mark_list, LAYOUT_ACTIVITYBOOKMARKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_list, LAYOUT_ACTIVITYDOWNLOADLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thewindow, LAYOUT_ACTIVITYTHEWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_card, LAYOUT_ADAPTERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_pager, LAYOUT_ADAPTERITEMPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_record, LAYOUT_ADAPTERRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diallog_add, LAYOUT_DIALLOGADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_opr, LAYOUT_DIALOGMOREOPR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_down_finish, LAYOUT_ITEMDOWNFINISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download, LAYOUT_ITEMDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_permission, LAYOUT_LISTITEMPERMISSION);
  }

  /**
   * Resolves a single inflated root view to its binding in three steps: R.layout id to local
   * number, a null check on the root tag, then a per-layout tag comparison. For example,
   * R.layout.activity_main maps to 9, the switch reaches LAYOUT_ACTIVITYMAIN, and a tag of
   * "layout/activity_main_0" yields a new ActivityMainBindingImpl built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not in the table gives 0 from the lookup. That skips all tag checks and
    // ends in the null return at the bottom, so unknown layouts never throw here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A known layout whose root
      // view has no tag fails with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case below either returns a binding or throws, so none of the 24 local numbers falls
      // through to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Calling equals on the string literal makes the comparison exact, and it is false for a
          // tag that is not a String, so such a tag also reaches the exception below. The full
          // string, suffix included, must match.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message carries the received tag, so a view inflated with a different layout's tag
          // shows which tag it actually had.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKMARKLIST: {
          if ("layout/activity_book_mark_list_0".equals(tag)) {
            return new ActivityBookMarkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_mark_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADLIST: {
          if ("layout/activity_download_list_0".equals(tag)) {
            return new ActivityDownloadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTION: {
          if ("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEWINDOW: {
          if ("layout/activity_thewindow_0".equals(tag)) {
            return new ActivityThewindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thewindow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCARD: {
          if ("layout/adapter_card_0".equals(tag)) {
            return new AdapterCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMPAGER: {
          if ("layout/adapter_item_pager_0".equals(tag)) {
            return new AdapterItemPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECORD: {
          if ("layout/adapter_record_0".equals(tag)) {
            return new AdapterRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALLOGADD: {
          if ("layout/diallog_add_0".equals(tag)) {
            return new DiallogAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diallog_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOREOPR: {
          if ("layout/dialog_more_opr_0".equals(tag)) {
            return new DialogMoreOprBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more_opr is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNFINISH: {
          if ("layout/item_down_finish_0".equals(tag)) {
            return new ItemDownFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_down_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOAD: {
          if ("layout/item_download_0".equals(tag)) {
            return new ItemDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPERMISSION: {
          if ("layout/listitem_permission_0".equals(tag)) {
            return new ListitemPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_permission is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id that INTERNAL_LAYOUT_ID_LOOKUP does not map to a positive number;
    // null here means this mapper has no binding for that id.
    return null;
  }

  /**
   * The multi-root variant guards against a null or empty array. It then applies the same layout
   * lookup and tag-presence check as the single-view method, but only to the first view. No layout
   * has a case here, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other roots in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag scheme: a root tag such as "layout/dialog_tip_0" gives back
   * R.layout.dialog_tip. A null tag and a tag absent from InnerLayoutIdLookup both give 0, so
   * callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and the null test below keeps the unboxing from
    // throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup; for example, 5 gives
   * "homeViewModel" and 0 gives "_all". Ids outside 0 to 9 are absent from the SparseArray, so its
   * get returns null and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of three other libraries as new instances on every call, in a list sized
   * exactly for them. Layouts owned by those libraries appear in none of this class's tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hhjz.adlib.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * An id-to-name table for bindable property ids. Its keys are the dense range 0 to 9, which a
   * SparseArray of capacity 10 holds in full.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bookMarkViewModel");
      sKeys.put(2, "downloadViewModel");
      sKeys.put(3, "guideViewModel");
      sKeys.put(4, "historyViewModel");
      sKeys.put(5, "homeViewModel");
      sKeys.put(6, "mainViewModel");
      sKeys.put(7, "mineViewModel");
      sKeys.put(8, "webview");
      sKeys.put(9, "windowViewModel");
    }
  }

  /**
   * A tag-to-id table that, within this class, only getLayoutId reads. Its 24 keys are the same
   * strings the switch in getDataBinder compares against, and each maps to the R.layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to a LAYOUT_ constant.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // A key here and its literal in getDataBinder must stay identical. Otherwise a view with
      // that tag resolves in one method but not in the other.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_book_mark_list_0", R.layout.activity_book_mark_list);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_download_list_0", R.layout.activity_download_list);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_account_0", R.layout.activity_login_account);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_suggestion_0", R.layout.activity_suggestion);
      sKeys.put("layout/activity_thewindow_0", R.layout.activity_thewindow);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/adapter_card_0", R.layout.adapter_card);
      sKeys.put("layout/adapter_item_pager_0", R.layout.adapter_item_pager);
      sKeys.put("layout/adapter_record_0", R.layout.adapter_record);
      sKeys.put("layout/diallog_add_0", R.layout.diallog_add);
      sKeys.put("layout/dialog_more_opr_0", R.layout.dialog_more_opr);
      sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/item_down_finish_0", R.layout.item_down_finish);
      sKeys.put("layout/item_download_0", R.layout.item_download);
      sKeys.put("layout/listitem_permission_0", R.layout.listitem_permission);
    }
  }
}
