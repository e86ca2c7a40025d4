/*
 * Picks and builds the Android data binding class for one of this module's 63 layouts, given the
 * layout's resource id and its inflated root view. Two static tables drive the lookups.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local id from 1 to 63, which the switch
 * statements use. LayoutTagIds turns a root view's tag string back into an R.layout id. Each
 * getDataBinder call maps the id first, then compares the root's tag with the one
 * "layout/<name>_0" string expected for that layout before constructing the binding. BrIdNames
 * supplies names for three bindable-property ids, and collectDependencies names the one other
 * mapper to consult.
 */
package com.talvotro.hercules;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.ScanResultBindingImpl;
import app.ui.binding.TitleBarBindingImpl;
import app.ui.binding.FrameBindingImpl;
import app.ui.binding.ActionItemBindingImpl;
import app.ui.binding.IconTextBindingImpl;
import app.ui.binding.CenterTextBindingImpl;
import app.ui.binding.FileInfoBindingImpl;
import app.ui.binding.FileListBindingImpl;
import app.ui.binding.VirusEmptyBinding;
import app.ui.binding.TitleDeleteCancelBinding;
import app.ui.binding.ShadowBinding;
import app.ui.binding.UpgradeDialogBinding;
import app.ui.binding.AdBannerBinding;
import app.ui.binding.VirusEmptyChildBinding;
import app.ui.binding.ScanProgressBindingImpl;
import app.ui.binding.ItemSelectBindingImpl;
import app.ui.binding.FileListBinding;
import app.ui.binding.VideoListBinding;
import app.ui.binding.FileSelectBinding;
import app.ui.binding.NotificationSettingsBinding;
import app.ui.binding.AppItemBindingImpl;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.NewsDialogBinding;
import app.ui.binding.ShadowBinding2;
import app.ui.binding.PrivacyPolicyDialogBinding;
import app.ui.binding.CacheCleanBinding;
import app.ui.binding.ResultSizeBinding;
import app.ui.binding.FacebookCleanBinding;
import app.ui.binding.DuplicateItemBinding;
import app.ui.binding.FileListItemBinding;
import app.ui.binding.IconCoverBinding;
import app.ui.binding.NewsCardBinding;
import app.ui.binding.OtherFileItemBinding;
import app.ui.binding.VideoItemBinding;
import app.ui.binding.ItemCheckBinding;
import app.ui.binding.ScanItemBinding;
import app.ui.binding.FunctionCardBinding;
import app.ui.binding.AdLottieBinding;
import app.ui.binding.FileDetailBinding;
import app.ui.binding.WaitPageBinding2;
import app.ui.binding.MainBinding;
import app.ui.binding.HomeBackBindingImpl;
import app.ui.binding.PrivacyPolicyBinding;
import app.ui.binding.ShimmerFunctionBinding;
import app.ui.binding.IconTextItemBinding;
import app.ui.binding.WaitPageBinding;
import app.ui.binding.VirusListBinding;
import app.ui.binding.TextOnlyBindingImpl;
import app.ui.binding.SwitchContentBinding;
import app.ui.binding.PermissionHintBinding;
import app.ui.binding.FileCategoryBinding;
import app.ui.binding.GifCircleListBindingImpl;
import app.ui.binding.MemoryHomeBinding;
import app.ui.binding.ConfirmDialogBinding2;
import app.ui.binding.ShimmerConfirmBinding;
import app.ui.binding.IconConfirmDialogBinding;
import app.ui.binding.ConfirmDialogBinding3;
import app.ui.binding.FileItemBinding2;
import app.ui.binding.FileItemBinding;
import app.ui.binding.IconRowBinding;
import app.ui.binding.ActionCardBinding;
import app.ui.binding.ContinueCardBinding;
import app.ui.binding.PermissionHintBinding2;

/**
 * Holds no instance state: the tables are static, filled once in static initializers when the
 * class loads, and only read afterwards, so every instance answers the same way. Keeping one
 * layout bindable needs four entries that agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder whose tag literal matches, and the same tag
 * string as a key in LayoutTagIds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not one of these layouts". The values are private and are only
   * compared inside this class. Renumbering is therefore possible if every value stays positive
   * and unique.
   */
  private static final int LAYOUT_ACTIVITYCOMMPRELUDEFUNLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYDUPLICATEFILE = 2;

  /**
   * Local ids follow the layout names in sorted order, so a constant's number gives no meaning
   * beyond its slot in this list.
   */
  private static final int LAYOUT_ACTIVITYDUPLICATEPREVIEWFILE = 3;

  private static final int LAYOUT_ACTIVITYFMIMAGEVIDEO = 4;

  private static final int LAYOUT_ACTIVITYFMPREVIEW = 5;

  private static final int LAYOUT_ACTIVITYSMARTCLEANFACEBOOKCLEAN = 6;

  private static final int LAYOUT_ACTIVITYSMARTCLEANNEWUSERGUIDE = 7;

  private static final int LAYOUT_ACTIVITYSMARTCLEANNOTIFICATIONSETTING = 8;

  /**
   * Ids 9 to 14 cover one adapter header and five dialog layouts. Each layout still gets its own
   * binding class in the switch, even where two layouts look alike.
   */
  private static final int LAYOUT_ADAPTERVIRUSRESULTHEADER = 9;

  private static final int LAYOUT_DIALOGDELETECONFIRMLAYOUT = 10;

  private static final int LAYOUT_DIALOGNEWSBACKSTYLE1 = 11;

  private static final int LAYOUT_DIALOGNEWSBACKSTYLE2 = 12;

  private static final int LAYOUT_DIALOGPROGRESS = 13;

  private static final int LAYOUT_DIALOGVIRUSPERMISSION = 14;

  /**
   * Ids 15 to 17 are three fragment layouts with a common name prefix. Each has a separate case
   * and binding class, so none can stand in for another.
   */
  private static final int LAYOUT_FRAGMENTSMARTCLEANFACEBOOKCLEAN = 15;

  private static final int LAYOUT_FRAGMENTSMARTCLEANFACEBOOKCLEANRESULT = 16;

  private static final int LAYOUT_FRAGMENTSMARTCLEANFACEBOOKCLEANUP = 17;

  /**
   * Ids 18 to 24 are item layouts for list rows. Their bindings are built per row whenever a row
   * view is bound.
   */
  private static final int LAYOUT_ITEMDUPLIATEFILELAYOUT = 18;

  private static final int LAYOUT_ITEMDUPLICATECONTENT = 19;

  private static final int LAYOUT_ITEMDUPLICATETOPLAYOUT = 20;

  private static final int LAYOUT_ITEMFMFILEPREVIEW = 21;

  private static final int LAYOUT_ITEMFMIMAGEVIDEO = 22;

  private static final int LAYOUT_ITEMFMOTHERFILE = 23;

  private static final int LAYOUT_ITEMMAINTABFILEMANAGER = 24;

  /**
   * Ids 25 to 57 all belong to the smart_clean_ group of layout names. That group holds
   * activities, dialogs, fragments, items and views.
   */
  private static final int LAYOUT_SMARTCLEANACTIVITYFILEANALYZINGLAYOUT = 25;

  private static final int LAYOUT_SMARTCLEANACTIVITYFILEDETAILLAYOUT = 26;

  private static final int LAYOUT_SMARTCLEANACTIVITYFUNCTIONLAYOUT = 27;

  private static final int LAYOUT_SMARTCLEANACTIVITYMAIN = 28;

  private static final int LAYOUT_SMARTCLEANACTIVITYMEMORYSPEED = 29;

  private static final int LAYOUT_SMARTCLEANACTIVITYPRIVACYPOLICYLAYOUT = 30;

  private static final int LAYOUT_SMARTCLEANACTIVITYRESULTDEEP = 31;

  private static final int LAYOUT_SMARTCLEANACTIVITYRESULTHEADER = 32;

  private static final int LAYOUT_SMARTCLEANACTIVITYRESULTLAYOUT = 33;

  private static final int LAYOUT_SMARTCLEANACTIVITYRESULTVIRUSHEADER = 34;

  private static final int LAYOUT_SMARTCLEANADAPTERNOTIFICATIONSETTING = 35;

  private static final int LAYOUT_SMARTCLEANDIALOGALLFILEREADPERMISSIONLAYOUT = 36;

  private static final int LAYOUT_SMARTCLEANDIALOGBACKINTERCEPT = 37;

  private static final int LAYOUT_SMARTCLEANDIALOGDELETEFILECONFIRMLAYOUT = 38;

  private static final int LAYOUT_SMARTCLEANDIALOGEXITINTERCEPT = 39;

  private static final int LAYOUT_SMARTCLEANDIALOGPROGRESS = 40;

  private static final int LAYOUT_SMARTCLEANDIALOGUPGRADELAYOUT = 41;

  private static final int LAYOUT_SMARTCLEANDUPLICATEFILESDETAILLAYOUT = 42;

  private static final int LAYOUT_SMARTCLEANFILEMANAGERLAYOUT = 43;

  private static final int LAYOUT_SMARTCLEANFRAGMENTFILEMANAGER = 44;

  private static final int LAYOUT_SMARTCLEANFRAGMENTMANAGER = 45;

  /**
   * Ids 46 to 49 are four numbered style variants of one fragment layout. Each maps to a different
   * binding class, so they cannot share a case.
   */
  private static final int LAYOUT_SMARTCLEANFRAGMENTNORMALSTYLE1 = 46;

  private static final int LAYOUT_SMARTCLEANFRAGMENTNORMALSTYLE2 = 47;

  private static final int LAYOUT_SMARTCLEANFRAGMENTNORMALSTYLE3 = 48;

  private static final int LAYOUT_SMARTCLEANFRAGMENTNORMALSTYLE4 = 49;

  private static final int LAYOUT_SMARTCLEANITEMDUPLICATEFILESDETAILLAYOUT = 50;

  private static final int LAYOUT_SMARTCLEANITEMFILEMANAGERLAYOUT = 51;

  private static final int LAYOUT_SMARTCLEANITEMMAINITEMFUNCTIONLAYOUT = 52;

  private static final int LAYOUT_SMARTCLEANITEMRESULTFUNCTIONLAYOUT = 53;

  private static final int LAYOUT_SMARTCLEANLOCATIONPERMISSIONLAYOUT = 54;

  private static final int LAYOUT_SMARTCLEANOPTIMIZEPERMISSIONLAYOUT = 55;

  private static final int LAYOUT_SMARTCLEANRESULTADITEMLAYOUT = 56;

  private static final int LAYOUT_SMARTCLEANVIEWHOMEBACKLAYOUT = 57;

  /**
   * Id 58 is the only local id that the View[] overload of getDataBinder accepts. The single-view
   * overload also handles it, by wrapping the view in an array.
   */
  private static final int LAYOUT_VIEWGARBAGECLEANSCANITEM = 58;

  private static final int LAYOUT_VIEWMANAGERBUBBLELAYOUT = 59;

  /**
   * Ids 60 to 63 are four related view layouts. Each resolves to its own binding class.
   */
  private static final int LAYOUT_VIEWVIRUSEMPTY = 60;

  private static final int LAYOUT_VIEWVIRUSEMPTYCHILD = 61;

  private static final int LAYOUT_VIEWVIRUSEMPTYGROUP = 62;

  /**
   * 63 is the highest local id. It equals the number of layouts and the initial capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_VIEWVIRUSEMPTYHEADER = 63;

  /**
   * Keys are R.layout ids and values are the local ids above. The field is public, so other code
   * can read the table directly. A capacity of 63 matches the number of puts below, so the array
   * holds them without growing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Each put pairs one R.layout id with its local constant. A layout left out here is never
    // bound by this mapper, even if its case and tag entry exist, because getDataBinder returns
    // null before it reaches the switch. The order of puts does not affect lookups, since
    // SparseIntArray keeps its keys sorted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.activity_comm_prelude_fun_layout, LAYOUT_ACTIVITYCOMMPRELUDEFUNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.activity_duplicate_file, LAYOUT_ACTIVITYDUPLICATEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.activity_duplicate_preview_file, LAYOUT_ACTIVITYDUPLICATEPREVIEWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.activity_fm_image_video, LAYOUT_ACTIVITYFMIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.activity_fm_preview, LAYOUT_ACTIVITYFMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.activity_smart_clean_facebook_clean, LAYOUT_ACTIVITYSMARTCLEANFACEBOOKCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.activity_smart_clean_new_user_guide, LAYOUT_ACTIVITYSMARTCLEANNEWUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.activity_smart_clean_notification_setting, LAYOUT_ACTIVITYSMARTCLEANNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.adapter_virus_result_header, LAYOUT_ADAPTERVIRUSRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.dialog_delete_confirm_layout, LAYOUT_DIALOGDELETECONFIRMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.dialog_news_back_style1, LAYOUT_DIALOGNEWSBACKSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.dialog_news_back_style2, LAYOUT_DIALOGNEWSBACKSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.dialog_virus_permission, LAYOUT_DIALOGVIRUSPERMISSION);
    // The three related fragment layouts are registered one after another here, matching the ids
    // 15 to 17 declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.fragment_smart_clean_facebook_clean, LAYOUT_FRAGMENTSMARTCLEANFACEBOOKCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.fragment_smart_clean_facebook_clean_result, LAYOUT_FRAGMENTSMARTCLEANFACEBOOKCLEANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.fragment_smart_clean_facebook_cleanup, LAYOUT_FRAGMENTSMARTCLEANFACEBOOKCLEANUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.item_dupliate_file_layout, LAYOUT_ITEMDUPLIATEFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.item_duplicate_content, LAYOUT_ITEMDUPLICATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.item_duplicate_top_layout, LAYOUT_ITEMDUPLICATETOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.item_fm_file_preview, LAYOUT_ITEMFMFILEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.item_fm_image_video, LAYOUT_ITEMFMIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.item_fm_other_file, LAYOUT_ITEMFMOTHERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.item_main_tab_file_manager, LAYOUT_ITEMMAINTABFILEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_file_analyzing_layout, LAYOUT_SMARTCLEANACTIVITYFILEANALYZINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_file_detail_layout, LAYOUT_SMARTCLEANACTIVITYFILEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_function_layout, LAYOUT_SMARTCLEANACTIVITYFUNCTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_main, LAYOUT_SMARTCLEANACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_memory_speed, LAYOUT_SMARTCLEANACTIVITYMEMORYSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_privacy_policy_layout, LAYOUT_SMARTCLEANACTIVITYPRIVACYPOLICYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_result_deep, LAYOUT_SMARTCLEANACTIVITYRESULTDEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_result_header, LAYOUT_SMARTCLEANACTIVITYRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_result_layout, LAYOUT_SMARTCLEANACTIVITYRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_result_virus_header, LAYOUT_SMARTCLEANACTIVITYRESULTVIRUSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_adapter_notification_setting, LAYOUT_SMARTCLEANADAPTERNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_dialog_all_file_read_permission_layout, LAYOUT_SMARTCLEANDIALOGALLFILEREADPERMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_dialog_back_intercept, LAYOUT_SMARTCLEANDIALOGBACKINTERCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_dialog_delete_file_confirm_layout, LAYOUT_SMARTCLEANDIALOGDELETEFILECONFIRMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_dialog_exit_intercept, LAYOUT_SMARTCLEANDIALOGEXITINTERCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_dialog_progress, LAYOUT_SMARTCLEANDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_dialog_upgrade_layout, LAYOUT_SMARTCLEANDIALOGUPGRADELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_duplicate_files_detail_layout, LAYOUT_SMARTCLEANDUPLICATEFILESDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_file_manager_layout, LAYOUT_SMARTCLEANFILEMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_fragment_file_manager, LAYOUT_SMARTCLEANFRAGMENTFILEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_fragment_manager, LAYOUT_SMARTCLEANFRAGMENTMANAGER);
    // The four style variants need separate puts because each resolves to a distinct local id and
    // binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_fragment_normal_style_1, LAYOUT_SMARTCLEANFRAGMENTNORMALSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_fragment_normal_style_2, LAYOUT_SMARTCLEANFRAGMENTNORMALSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_fragment_normal_style_3, LAYOUT_SMARTCLEANFRAGMENTNORMALSTYLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_fragment_normal_style_4, LAYOUT_SMARTCLEANFRAGMENTNORMALSTYLE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_item_duplicate_files_detail_layout, LAYOUT_SMARTCLEANITEMDUPLICATEFILESDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_item_file_manager_layout, LAYOUT_SMARTCLEANITEMFILEMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_item_main_item_function_layout, LAYOUT_SMARTCLEANITEMMAINITEMFUNCTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_item_result_function_layout, LAYOUT_SMARTCLEANITEMRESULTFUNCTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_location_permission_layout, LAYOUT_SMARTCLEANLOCATIONPERMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_optimize_permission_layout, LAYOUT_SMARTCLEANOPTIMIZEPERMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_result_ad_item_layout, LAYOUT_SMARTCLEANRESULTADITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.smart_clean_view_home_back_layout, LAYOUT_SMARTCLEANVIEWHOMEBACKLAYOUT);
    // This single entry serves both getDataBinder overloads. Both translate the same resource id
    // to local id 58.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.view_garbage_clean_scan_item, LAYOUT_VIEWGARBAGECLEANSCANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.view_manager_bubble_layout, LAYOUT_VIEWMANAGERBUBBLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.view_virus_empty, LAYOUT_VIEWVIRUSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.view_virus_empty_child, LAYOUT_VIEWVIRUSEMPTYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.view_virus_empty_group, LAYOUT_VIEWVIRUSEMPTYGROUP);
    // This is the last of the 63 puts. After this block, any R.layout id not listed makes get
    // return 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavex.cleaner.sagitta.R.layout.view_virus_empty_header, LAYOUT_VIEWVIRUSEMPTYHEADER);
  }

  /**
   * Returns the other mappers to consult alongside this one. Here that is only the data binding
   * library's base adapters mapper, created anew on each call. This class does not combine the
   * results itself.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call, so a caller can change it without affecting later calls
    // or this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout inflated with a single root view. It translates the id, checks
   * the root view's tag, then constructs the binding with the component and the view. It returns
   * null for a layout outside the table. It throws for a known layout whose root has no tag or a
   * different tag. It never returns a binding of a class other than the one listed for that
   * layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_fm_preview gives 5 (LAYOUT_ACTIVITYFMPREVIEW), which leads to the
    // FileSelectBinding case. An id that was never put gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the tag check and the switch entirely. An unknown layout therefore
    // returns null instead of throwing, which lets the caller try other mappers.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. Child views play no part in choosing the binding class.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be checked. That is treated as a hard
      // error, not as an unknown layout, so it does not return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local id from 1 to 63 has a case, and each case either returns or throws. Control
      // leaves this switch only if a value outside that range were stored in the table, which the
      // puts above never do.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMPRELUDEFUNLAYOUT: {
          // Calling equals on the string literal means a tag of another type, such as an Integer,
          // compares unequal and reaches the exception below instead of causing a
          // ClassCastException. The "_0" suffix is part of the required value.
          if("layout/activity_comm_prelude_fun_layout_0".equals(tag)) {
            return new ScanResultBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through its
          // toString. Example: a root tagged "layout/activity_comm_prelude_fun_layout_1" ends
          // here, because the suffix differs.
          throw new IllegalArgumentException("The tag for activity_comm_prelude_fun_layout is invalid. Received: " + tag);
        }
        // Binding class names here do not follow the layout names. To find which binding a screen
        // receives, trace it by layout name through these cases rather than by class name.
        case  LAYOUT_ACTIVITYDUPLICATEFILE: {
          if("layout/activity_duplicate_file_0".equals(tag)) {
            return new ItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_duplicate_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUPLICATEPREVIEWFILE: {
          if("layout/activity_duplicate_preview_file_0".equals(tag)) {
            // The view passed in is handed straight to the constructor. Matching layouts to
            // binding classes is this case's only job.
            return new FileListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_duplicate_preview_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFMIMAGEVIDEO: {
          if("layout/activity_fm_image_video_0".equals(tag)) {
            return new VideoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fm_image_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFMPREVIEW: {
          if("layout/activity_fm_preview_0".equals(tag)) {
            return new FileSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fm_preview is invalid. Received: " + tag);
        }
        // Local id 6 comes from R.layout.activity_smart_clean_facebook_clean. A root tagged with
        // that layout's "_0" string yields a TitleBarBindingImpl.
        case  LAYOUT_ACTIVITYSMARTCLEANFACEBOOKCLEAN: {
          if("layout/activity_smart_clean_facebook_clean_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_clean_facebook_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTCLEANNEWUSERGUIDE: {
          if("layout/activity_smart_clean_new_user_guide_0".equals(tag)) {
            return new ScanProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_clean_new_user_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTCLEANNOTIFICATIONSETTING: {
          if("layout/activity_smart_clean_notification_setting_0".equals(tag)) {
            return new NotificationSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_clean_notification_setting is invalid. Received: " + tag);
        }
        // The adapter header layout is bound by the same path as whole screens. Nothing in this
        // method tells row layouts apart from activity layouts.
        case  LAYOUT_ADAPTERVIRUSRESULTHEADER: {
          if("layout/adapter_virus_result_header_0".equals(tag)) {
            return new AppItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_virus_result_header is invalid. Received: " + tag);
        }
        // Two delete-confirmation layouts exist, this one and local id 38. They resolve to
        // different binding classes, ConfirmDialogBinding and TitleDeleteCancelBinding, so each
        // layout keeps its own case.
        case  LAYOUT_DIALOGDELETECONFIRMLAYOUT: {
          if("layout/dialog_delete_confirm_layout_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_confirm_layout is invalid. Received: " + tag);
        }
        // The two numbered news-back dialog styles, local ids 11 and 12, produce NewsDialogBinding
        // and NewsCardBinding respectively.
        case  LAYOUT_DIALOGNEWSBACKSTYLE1: {
          if("layout/dialog_news_back_style1_0".equals(tag)) {
            return new NewsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_news_back_style1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWSBACKSTYLE2: {
          if("layout/dialog_news_back_style2_0".equals(tag)) {
            return new NewsCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_news_back_style2 is invalid. Received: " + tag);
        }
        // dialog_progress (id 13) and smart_clean_dialog_progress (id 40) are separate layouts.
        // They produce ShadowBinding2 and ShadowBinding, so the tag check is what stops one
        // layout's root from being bound with the other's class.
        case  LAYOUT_DIALOGPROGRESS: {
          if("layout/dialog_progress_0".equals(tag)) {
            return new ShadowBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIRUSPERMISSION: {
          if("layout/dialog_virus_permission_0".equals(tag)) {
            return new PrivacyPolicyDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_virus_permission is invalid. Received: " + tag);
        }
        // Ids 15, 16 and 17 all share one layout name prefix. Only the exact tag string separates
        // them, so a root tagged for the result layout fails this case even though the prefix
        // matches.
        case  LAYOUT_FRAGMENTSMARTCLEANFACEBOOKCLEAN: {
          if("layout/fragment_smart_clean_facebook_clean_0".equals(tag)) {
            return new CacheCleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_clean_facebook_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTCLEANFACEBOOKCLEANRESULT: {
          if("layout/fragment_smart_clean_facebook_clean_result_0".equals(tag)) {
            return new ResultSizeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_clean_facebook_clean_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTCLEANFACEBOOKCLEANUP: {
          if("layout/fragment_smart_clean_facebook_cleanup_0".equals(tag)) {
            return new FacebookCleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_clean_facebook_cleanup is invalid. Received: " + tag);
        }
        // The tag literal repeats the layout name exactly as it is spelled in R.layout and in
        // LayoutTagIds. All three must keep the same spelling.
        case  LAYOUT_ITEMDUPLIATEFILELAYOUT: {
          if("layout/item_dupliate_file_layout_0".equals(tag)) {
            return new DuplicateItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dupliate_file_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUPLICATECONTENT: {
          if("layout/item_duplicate_content_0".equals(tag)) {
            return new FileListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duplicate_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUPLICATETOPLAYOUT: {
          if("layout/item_duplicate_top_layout_0".equals(tag)) {
            return new IconCoverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duplicate_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFMFILEPREVIEW: {
          if("layout/item_fm_file_preview_0".equals(tag)) {
            return new OtherFileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fm_file_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFMIMAGEVIDEO: {
          if("layout/item_fm_image_video_0".equals(tag)) {
            return new VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fm_image_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFMOTHERFILE: {
          if("layout/item_fm_other_file_0".equals(tag)) {
            return new ItemCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fm_other_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINTABFILEMANAGER: {
          if("layout/item_main_tab_file_manager_0".equals(tag)) {
            return new FunctionCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_tab_file_manager is invalid. Received: " + tag);
        }
        // Local id 25 produces AdLottieBinding for the file-analyzing activity layout.
        case  LAYOUT_SMARTCLEANACTIVITYFILEANALYZINGLAYOUT: {
          if("layout/smart_clean_activity_file_analyzing_layout_0".equals(tag)) {
            return new AdLottieBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_activity_file_analyzing_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANACTIVITYFILEDETAILLAYOUT: {
          if("layout/smart_clean_activity_file_detail_layout_0".equals(tag)) {
            return new FileDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_activity_file_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANACTIVITYFUNCTIONLAYOUT: {
          if("layout/smart_clean_activity_function_layout_0".equals(tag)) {
            return new WaitPageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_activity_function_layout is invalid. Received: " + tag);
        }
        // Local id 28, the main activity layout, yields MainBinding. Like every other case, it
        // requires the root's tag to be present.
        case  LAYOUT_SMARTCLEANACTIVITYMAIN: {
          if("layout/smart_clean_activity_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANACTIVITYMEMORYSPEED: {
          if("layout/smart_clean_activity_memory_speed_0".equals(tag)) {
            return new HomeBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_activity_memory_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANACTIVITYPRIVACYPOLICYLAYOUT: {
          if("layout/smart_clean_activity_privacy_policy_layout_0".equals(tag)) {
            return new PrivacyPolicyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_activity_privacy_policy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANACTIVITYRESULTDEEP: {
          if("layout/smart_clean_activity_result_deep_0".equals(tag)) {
            return new ShimmerFunctionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_activity_result_deep is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANACTIVITYRESULTHEADER: {
          if("layout/smart_clean_activity_result_header_0".equals(tag)) {
            return new IconTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_activity_result_header is invalid. Received: " + tag);
        }
        // Local ids 31 to 34 are four result-related layouts. Each gets a distinct binding class,
        // WaitPageBinding for this one.
        case  LAYOUT_SMARTCLEANACTIVITYRESULTLAYOUT: {
          if("layout/smart_clean_activity_result_layout_0".equals(tag)) {
            return new WaitPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_activity_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANACTIVITYRESULTVIRUSHEADER: {
          if("layout/smart_clean_activity_result_virus_header_0".equals(tag)) {
            return new VirusListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_activity_result_virus_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANADAPTERNOTIFICATIONSETTING: {
          if("layout/smart_clean_adapter_notification_setting_0".equals(tag)) {
            return new SwitchContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_adapter_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANDIALOGALLFILEREADPERMISSIONLAYOUT: {
          if("layout/smart_clean_dialog_all_file_read_permission_layout_0".equals(tag)) {
            return new PermissionHintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_dialog_all_file_read_permission_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANDIALOGBACKINTERCEPT: {
          if("layout/smart_clean_dialog_back_intercept_0".equals(tag)) {
            return new FileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_dialog_back_intercept is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANDIALOGDELETEFILECONFIRMLAYOUT: {
          if("layout/smart_clean_dialog_delete_file_confirm_layout_0".equals(tag)) {
            return new TitleDeleteCancelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_dialog_delete_file_confirm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANDIALOGEXITINTERCEPT: {
          if("layout/smart_clean_dialog_exit_intercept_0".equals(tag)) {
            return new AdBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_dialog_exit_intercept is invalid. Received: " + tag);
        }
        // A root inflated from smart_clean_dialog_progress but tagged "layout/dialog_progress_0"
        // is rejected here. The exception reports that received tag.
        case  LAYOUT_SMARTCLEANDIALOGPROGRESS: {
          if("layout/smart_clean_dialog_progress_0".equals(tag)) {
            return new ShadowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANDIALOGUPGRADELAYOUT: {
          if("layout/smart_clean_dialog_upgrade_layout_0".equals(tag)) {
            return new UpgradeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_dialog_upgrade_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANDUPLICATEFILESDETAILLAYOUT: {
          if("layout/smart_clean_duplicate_files_detail_layout_0".equals(tag)) {
            return new FileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_duplicate_files_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANFILEMANAGERLAYOUT: {
          if("layout/smart_clean_file_manager_layout_0".equals(tag)) {
            return new FileCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_file_manager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANFRAGMENTFILEMANAGER: {
          if("layout/smart_clean_fragment_file_manager_0".equals(tag)) {
            return new GifCircleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_fragment_file_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANFRAGMENTMANAGER: {
          if("layout/smart_clean_fragment_manager_0".equals(tag)) {
            return new MemoryHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_fragment_manager is invalid. Received: " + tag);
        }
        // Each of the four style variants (ids 46 to 49) has its own tag literal ending in the
        // style number, followed by "_0".
        case  LAYOUT_SMARTCLEANFRAGMENTNORMALSTYLE1: {
          if("layout/smart_clean_fragment_normal_style_1_0".equals(tag)) {
            return new ConfirmDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_fragment_normal_style_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANFRAGMENTNORMALSTYLE2: {
          if("layout/smart_clean_fragment_normal_style_2_0".equals(tag)) {
            return new ShimmerConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_fragment_normal_style_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANFRAGMENTNORMALSTYLE3: {
          if("layout/smart_clean_fragment_normal_style_3_0".equals(tag)) {
            return new IconConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_fragment_normal_style_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANFRAGMENTNORMALSTYLE4: {
          if("layout/smart_clean_fragment_normal_style_4_0".equals(tag)) {
            return new ConfirmDialogBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_fragment_normal_style_4 is invalid. Received: " + tag);
        }
        // The duplicate-files detail item (id 50) and the file manager item (id 51) produce
        // FileItemBinding2 and FileItemBinding.
        case  LAYOUT_SMARTCLEANITEMDUPLICATEFILESDETAILLAYOUT: {
          if("layout/smart_clean_item_duplicate_files_detail_layout_0".equals(tag)) {
            return new FileItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_item_duplicate_files_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANITEMFILEMANAGERLAYOUT: {
          if("layout/smart_clean_item_file_manager_layout_0".equals(tag)) {
            return new FileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_item_file_manager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANITEMMAINITEMFUNCTIONLAYOUT: {
          if("layout/smart_clean_item_main_item_function_layout_0".equals(tag)) {
            return new IconRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_item_main_item_function_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANITEMRESULTFUNCTIONLAYOUT: {
          if("layout/smart_clean_item_result_function_layout_0".equals(tag)) {
            return new ActionCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_item_result_function_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANLOCATIONPERMISSIONLAYOUT: {
          if("layout/smart_clean_location_permission_layout_0".equals(tag)) {
            return new ContinueCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_location_permission_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANOPTIMIZEPERMISSIONLAYOUT: {
          if("layout/smart_clean_optimize_permission_layout_0".equals(tag)) {
            return new PermissionHintBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_optimize_permission_layout is invalid. Received: " + tag);
        }
        // Local id 56 yields FrameBindingImpl for the result ad item layout.
        case  LAYOUT_SMARTCLEANRESULTADITEMLAYOUT: {
          if("layout/smart_clean_result_ad_item_layout_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_result_ad_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCLEANVIEWHOMEBACKLAYOUT: {
          if("layout/smart_clean_view_home_back_layout_0".equals(tag)) {
            return new ActionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_clean_view_home_back_layout is invalid. Received: " + tag);
        }
        // This layout's binding constructor takes an array of root views. The single root is
        // therefore wrapped in a one-element array, while the View[] overload below passes the
        // caller's array through for the same layout.
        case  LAYOUT_VIEWGARBAGECLEANSCANITEM: {
          if("layout/view_garbage_clean_scan_item_0".equals(tag)) {
            return new IconTextBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_garbage_clean_scan_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMANAGERBUBBLELAYOUT: {
          if("layout/view_manager_bubble_layout_0".equals(tag)) {
            return new CenterTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_manager_bubble_layout is invalid. Received: " + tag);
        }
        // Ids 60 to 63 form the last group. Each case follows the same check-then-construct
        // pattern as the rest.
        case  LAYOUT_VIEWVIRUSEMPTY: {
          if("layout/view_virus_empty_0".equals(tag)) {
            return new VirusEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_virus_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIRUSEMPTYCHILD: {
          if("layout/view_virus_empty_child_0".equals(tag)) {
            return new VirusEmptyChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_virus_empty_child is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIRUSEMPTYGROUP: {
          if("layout/view_virus_empty_group_0".equals(tag)) {
            return new ScanItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_virus_empty_group is invalid. Received: " + tag);
        }
        // This is the final case, local id 63. Its tag string is also the last key registered in
        // LayoutTagIds.
        case  LAYOUT_VIEWVIRUSEMPTYHEADER: {
          if("layout/view_virus_empty_header_0".equals(tag)) {
            return new TextOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_virus_empty_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, meaning layoutId is absent from
    // INTERNAL_LAYOUT_ID_LOOKUP, because every case above returns or throws. The null tells the
    // caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Works the other way from the tag check: it turns a root view's tag string into its R.layout
   * id. The result can be fed back into getDataBinder. It returns 0 when the tag is null or
   * unknown, the same miss value the SparseIntArray lookup uses.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, so callers need test only for 0 to detect both
    // a null tag and an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_progress_0" yields R.layout.dialog_progress.
    // "layout/dialog_progress", without the suffix, is not a key, so the map returns null.
    Integer tmpVal = LayoutTagIds.layoutTagToId.get(tag);
    // HashMap.get returns null for a missing key. Unboxing that null straight into the int return
    // would throw NullPointerException, so it is mapped to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a binding whose layout has several root views passed together. In this mapper only
   * view_garbage_clean_scan_item (local id 58) is accepted here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, because views[0] is needed to read the
    // tag.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view overload. An id absent from the table gives 0 and
    // leads straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views go to the binding constructor
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first root has no tag throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Only local id 58 has a case. Any other known layout leaves the switch without returning or
      // throwing and ends in null. Example: R.layout.dialog_progress with an array gives local id
      // 13, and the first view needs only a non-null tag, of any value, for the call to reach the
      // null return. Single-root layouts must go through the View overload.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWGARBAGECLEANSCANITEM: {
          if("layout/view_garbage_clean_scan_item_0".equals(tag)) {
            // The caller's array is handed to the binding as is, so the binding covers every view
            // in it, not only the first.
            return new IconTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_garbage_clean_scan_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for known layouts other than id 58. In both cases the caller
    // learns that this mapper produced no binding.
    return null;
  }

  /**
   * Looks the id up in BrIdNames. Ids 0, 1 and 2 give "_all", "select" and "selectAll". Any other
   * id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return BrIdNames.idToName.get(localId);
  }

  /**
   * A static table of bindable-property names keyed by their numeric ids. It is filled once when
   * the nested class loads.
   */
  public static final class BrIdNames {
    /**
     * A capacity of 3 matches the three puts, so no growth is needed during initialization.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(3);
    static {
      // Id 0 carries the name "_all". The other two entries give the property names "select" and
      // "selectAll" for ids 1 and 2.
      idToName.put(0, "_all");
      idToName.put(1, "select");
      idToName.put(2, "selectAll");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id, the reverse of the tag check in
   * getDataBinder. Every key must equal, character for character, the literal tested in the
   * matching case. Otherwise getLayoutId and getDataBinder would disagree about which tags are
   * valid.
   */
  public static final class LayoutTagIds {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 63 rounds up to 64
     * buckets and resizes after 48 entries. The 63 puts below therefore grow the table once during
     * class loading.
     */
    public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(63);
    static {
      // Every key has the form "layout/" followed by the layout name and "_0". The value is the
      // resource id that the same layout uses in INTERNAL_LAYOUT_ID_LOOKUP.
      layoutTagToId.put("layout/activity_comm_prelude_fun_layout_0", com.soltavex.cleaner.sagitta.R.layout.activity_comm_prelude_fun_layout);
      layoutTagToId.put("layout/activity_duplicate_file_0", com.soltavex.cleaner.sagitta.R.layout.activity_duplicate_file);
      layoutTagToId.put("layout/activity_duplicate_preview_file_0", com.soltavex.cleaner.sagitta.R.layout.activity_duplicate_preview_file);
      layoutTagToId.put("layout/activity_fm_image_video_0", com.soltavex.cleaner.sagitta.R.layout.activity_fm_image_video);
      layoutTagToId.put("layout/activity_fm_preview_0", com.soltavex.cleaner.sagitta.R.layout.activity_fm_preview);
      layoutTagToId.put("layout/activity_smart_clean_facebook_clean_0", com.soltavex.cleaner.sagitta.R.layout.activity_smart_clean_facebook_clean);
      layoutTagToId.put("layout/activity_smart_clean_new_user_guide_0", com.soltavex.cleaner.sagitta.R.layout.activity_smart_clean_new_user_guide);
      layoutTagToId.put("layout/activity_smart_clean_notification_setting_0", com.soltavex.cleaner.sagitta.R.layout.activity_smart_clean_notification_setting);
      layoutTagToId.put("layout/adapter_virus_result_header_0", com.soltavex.cleaner.sagitta.R.layout.adapter_virus_result_header);
      layoutTagToId.put("layout/dialog_delete_confirm_layout_0", com.soltavex.cleaner.sagitta.R.layout.dialog_delete_confirm_layout);
      layoutTagToId.put("layout/dialog_news_back_style1_0", com.soltavex.cleaner.sagitta.R.layout.dialog_news_back_style1);
      layoutTagToId.put("layout/dialog_news_back_style2_0", com.soltavex.cleaner.sagitta.R.layout.dialog_news_back_style2);
      layoutTagToId.put("layout/dialog_progress_0", com.soltavex.cleaner.sagitta.R.layout.dialog_progress);
      layoutTagToId.put("layout/dialog_virus_permission_0", com.soltavex.cleaner.sagitta.R.layout.dialog_virus_permission);
      layoutTagToId.put("layout/fragment_smart_clean_facebook_clean_0", com.soltavex.cleaner.sagitta.R.layout.fragment_smart_clean_facebook_clean);
      layoutTagToId.put("layout/fragment_smart_clean_facebook_clean_result_0", com.soltavex.cleaner.sagitta.R.layout.fragment_smart_clean_facebook_clean_result);
      layoutTagToId.put("layout/fragment_smart_clean_facebook_cleanup_0", com.soltavex.cleaner.sagitta.R.layout.fragment_smart_clean_facebook_cleanup);
      // Keys are matched exactly, so this one keeps the layout name's own spelling, the same as
      // its put and case above.
      layoutTagToId.put("layout/item_dupliate_file_layout_0", com.soltavex.cleaner.sagitta.R.layout.item_dupliate_file_layout);
      layoutTagToId.put("layout/item_duplicate_content_0", com.soltavex.cleaner.sagitta.R.layout.item_duplicate_content);
      layoutTagToId.put("layout/item_duplicate_top_layout_0", com.soltavex.cleaner.sagitta.R.layout.item_duplicate_top_layout);
      layoutTagToId.put("layout/item_fm_file_preview_0", com.soltavex.cleaner.sagitta.R.layout.item_fm_file_preview);
      layoutTagToId.put("layout/item_fm_image_video_0", com.soltavex.cleaner.sagitta.R.layout.item_fm_image_video);
      layoutTagToId.put("layout/item_fm_other_file_0", com.soltavex.cleaner.sagitta.R.layout.item_fm_other_file);
      layoutTagToId.put("layout/item_main_tab_file_manager_0", com.soltavex.cleaner.sagitta.R.layout.item_main_tab_file_manager);
      layoutTagToId.put("layout/smart_clean_activity_file_analyzing_layout_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_file_analyzing_layout);
      layoutTagToId.put("layout/smart_clean_activity_file_detail_layout_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_file_detail_layout);
      layoutTagToId.put("layout/smart_clean_activity_function_layout_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_function_layout);
      layoutTagToId.put("layout/smart_clean_activity_main_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_main);
      layoutTagToId.put("layout/smart_clean_activity_memory_speed_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_memory_speed);
      layoutTagToId.put("layout/smart_clean_activity_privacy_policy_layout_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_privacy_policy_layout);
      layoutTagToId.put("layout/smart_clean_activity_result_deep_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_result_deep);
      layoutTagToId.put("layout/smart_clean_activity_result_header_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_result_header);
      layoutTagToId.put("layout/smart_clean_activity_result_layout_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_result_layout);
      layoutTagToId.put("layout/smart_clean_activity_result_virus_header_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_activity_result_virus_header);
      layoutTagToId.put("layout/smart_clean_adapter_notification_setting_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_adapter_notification_setting);
      layoutTagToId.put("layout/smart_clean_dialog_all_file_read_permission_layout_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_dialog_all_file_read_permission_layout);
      layoutTagToId.put("layout/smart_clean_dialog_back_intercept_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_dialog_back_intercept);
      layoutTagToId.put("layout/smart_clean_dialog_delete_file_confirm_layout_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_dialog_delete_file_confirm_layout);
      layoutTagToId.put("layout/smart_clean_dialog_exit_intercept_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_dialog_exit_intercept);
      layoutTagToId.put("layout/smart_clean_dialog_progress_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_dialog_progress);
      layoutTagToId.put("layout/smart_clean_dialog_upgrade_layout_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_dialog_upgrade_layout);
      layoutTagToId.put("layout/smart_clean_duplicate_files_detail_layout_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_duplicate_files_detail_layout);
      layoutTagToId.put("layout/smart_clean_file_manager_layout_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_file_manager_layout);
      layoutTagToId.put("layout/smart_clean_fragment_file_manager_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_fragment_file_manager);
      layoutTagToId.put("layout/smart_clean_fragment_manager_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_fragment_manager);
      layoutTagToId.put("layout/smart_clean_fragment_normal_style_1_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_fragment_normal_style_1);
      layoutTagToId.put("layout/smart_clean_fragment_normal_style_2_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_fragment_normal_style_2);
      layoutTagToId.put("layout/smart_clean_fragment_normal_style_3_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_fragment_normal_style_3);
      layoutTagToId.put("layout/smart_clean_fragment_normal_style_4_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_fragment_normal_style_4);
      layoutTagToId.put("layout/smart_clean_item_duplicate_files_detail_layout_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_item_duplicate_files_detail_layout);
      layoutTagToId.put("layout/smart_clean_item_file_manager_layout_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_item_file_manager_layout);
      layoutTagToId.put("layout/smart_clean_item_main_item_function_layout_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_item_main_item_function_layout);
      layoutTagToId.put("layout/smart_clean_item_result_function_layout_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_item_result_function_layout);
      layoutTagToId.put("layout/smart_clean_location_permission_layout_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_location_permission_layout);
      layoutTagToId.put("layout/smart_clean_optimize_permission_layout_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_optimize_permission_layout);
      layoutTagToId.put("layout/smart_clean_result_ad_item_layout_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_result_ad_item_layout);
      layoutTagToId.put("layout/smart_clean_view_home_back_layout_0", com.soltavex.cleaner.sagitta.R.layout.smart_clean_view_home_back_layout);
      // This tag is the only one also checked by the View[] overload of getDataBinder, which reads
      // it from the first view in the array.
      layoutTagToId.put("layout/view_garbage_clean_scan_item_0", com.soltavex.cleaner.sagitta.R.layout.view_garbage_clean_scan_item);
      layoutTagToId.put("layout/view_manager_bubble_layout_0", com.soltavex.cleaner.sagitta.R.layout.view_manager_bubble_layout);
      layoutTagToId.put("layout/view_virus_empty_0", com.soltavex.cleaner.sagitta.R.layout.view_virus_empty);
      layoutTagToId.put("layout/view_virus_empty_child_0", com.soltavex.cleaner.sagitta.R.layout.view_virus_empty_child);
      layoutTagToId.put("layout/view_virus_empty_group_0", com.soltavex.cleaner.sagitta.R.layout.view_virus_empty_group);
      // This is the last of 63 keys, one for each local id. A new layout needs its key added here
      // as well as its put and case above.
      layoutTagToId.put("layout/view_virus_empty_header_0", com.soltavex.cleaner.sagitta.R.layout.view_virus_empty_header);
    }
  }
}
