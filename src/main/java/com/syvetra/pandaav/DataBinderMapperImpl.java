/*
 * Translates between Android layout resource ids, root-view tag strings and binding property ids,
 * so the data binding library can build the right ViewDataBinding for an inflated layout.
 * getLayoutId turns a root tag such as "layout/fragment_vpn_0" into its R.layout id through
 * InnerLayoutIdLookup. getDataBinder turns that R.layout id into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the view carries the tag expected for that layout, and
 * constructs the matching binding class. convertBrIdToString answers the reverse lookup from
 * property id to property name using InnerBrLookup, and collectDependencies hands back the base
 * adapters mapper for the library to consult as well. All tables are static, filled once when
 * their class initializes and only read afterwards, so an instance holds no state of its own.
 */
package com.syvetra.pandaav;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvetra.pandaav.databinding.ActivityGenericDialogBinding;
import com.syvetra.pandaav.databinding.CountrySelectorLayoutBinding;
import com.syvetra.pandaav.databinding.FamilyBlockTypeSelectorBinding;
import com.syvetra.pandaav.databinding.FamilyCommonProfileEditorBinding;
import com.syvetra.pandaav.databinding.FamilyHomeSupervisedBinding;
import com.syvetra.pandaav.databinding.FamilyHomeSupervisorBinding;
import com.syvetra.pandaav.databinding.FamilyHomeSupervisorConfigTileBinding;
import com.syvetra.pandaav.databinding.FamilyHomeSupervisorFencesBinding;
import com.syvetra.pandaav.databinding.FamilyHomeSupervisorMainBinding;
import com.syvetra.pandaav.databinding.FamilyHomeSupervisorParentalControlTileBinding;
import com.syvetra.pandaav.databinding.FamilyPermissionsRequestBinding;
import com.syvetra.pandaav.databinding.FamilyProfileEditorBinding;
import com.syvetra.pandaav.databinding.FamilyProfilesAllLocationsBinding;
import com.syvetra.pandaav.databinding.FamilyProfilesLastLocationListItemBinding;
import com.syvetra.pandaav.databinding.FamilySupervisedAllAppsBinding;
import com.syvetra.pandaav.databinding.FamilySupervisedAllAppsItemAppBinding;
import com.syvetra.pandaav.databinding.FamilySupervisedAppSummaryBinding;
import com.syvetra.pandaav.databinding.FamilySupervisedAppUsageDetailsBinding;
import com.syvetra.pandaav.databinding.FamilySupervisedAppUsageDetailsItemBinding;
import com.syvetra.pandaav.databinding.FamilySupervisedBlockBinding;
import com.syvetra.pandaav.databinding.FamilySupervisedConfirmEmergencyBinding;
import com.syvetra.pandaav.databinding.FamilySupervisedProfileEditorBinding;
import com.syvetra.pandaav.databinding.FamilySupervisedProfileEditorAppPartBinding;
import com.syvetra.pandaav.databinding.FamilySupervisedProfileEditorAppPartItemBinding;
import com.syvetra.pandaav.databinding.FamilySupervisedProfileEditorGenericPartBinding;
import com.syvetra.pandaav.databinding.FamilySupervisedRestrictionsBinding;
import com.syvetra.pandaav.databinding.FamilySupervisedRestrictionsAppItemBinding;
import com.syvetra.pandaav.databinding.FamilySupervisedSummaryBinding;
import com.syvetra.pandaav.databinding.FamilySupervisedSummaryAppItemBinding;
import com.syvetra.pandaav.databinding.FamilySupervisorAppBlockTypeEditorBinding;
import com.syvetra.pandaav.databinding.FamilySupervisorConfigFenceEditorBinding;
import com.syvetra.pandaav.databinding.FamilySupervisorConfigFenceEditorRemoveFenceBinding;
import com.syvetra.pandaav.databinding.FamilySupervisorConfigFencesBinding;
import com.syvetra.pandaav.databinding.FamilySupervisorConfigFencesItemBinding;
import com.syvetra.pandaav.databinding.FamilySupervisorConfigMainBinding;
import com.syvetra.pandaav.databinding.FamilySupervisorConfigNotificationsBinding;
import com.syvetra.pandaav.databinding.FamilySupervisorConfigTimezonesBinding;
import com.syvetra.pandaav.databinding.FamilySupervisorConfigTimezonesEditorBinding;
import com.syvetra.pandaav.databinding.FamilySupervisorConfigTimezonesItemBinding;
import com.syvetra.pandaav.databinding.FamilySupervisorDeviceBlockTypeEditorBinding;
import com.syvetra.pandaav.databinding.FamilyUnbindProfileConfirmationBinding;
import com.syvetra.pandaav.databinding.FragmentCallLogsListItemBinding;
import com.syvetra.pandaav.databinding.FragmentFamilyMainBinding;
import com.syvetra.pandaav.databinding.FragmentFamilyOnboardingBinding;
import com.syvetra.pandaav.databinding.FragmentLicenseInfoBinding;
import com.syvetra.pandaav.databinding.FragmentLicenseInfoItemBinding;
import com.syvetra.pandaav.databinding.FragmentLicenseListItemBinding;
import com.syvetra.pandaav.databinding.FragmentLicensesListBinding;
import com.syvetra.pandaav.databinding.FragmentPasLoginBinding;
import com.syvetra.pandaav.databinding.FragmentPhoneCallBinding;
import com.syvetra.pandaav.databinding.FragmentPhoneCallBlocksByUserListItemBinding;
import com.syvetra.pandaav.databinding.FragmentPhoneCallBlocksChildItemBinding;
import com.syvetra.pandaav.databinding.FragmentPhoneCallBlocksGroupItemBinding;
import com.syvetra.pandaav.databinding.FragmentRssBinding;
import com.syvetra.pandaav.databinding.FragmentShopGenericPromoListBinding;
import com.syvetra.pandaav.databinding.FragmentVpnBinding;
import com.syvetra.pandaav.databinding.GenericFragmentviewContainerBinding;
import com.syvetra.pandaav.databinding.GenericPermissionsRequestBinding;
import com.syvetra.pandaav.databinding.GenericViewContainerBinding;
import com.syvetra.pandaav.databinding.NotificationCenterBinding;
import com.syvetra.pandaav.databinding.NotificationCenterItemBinding;
import com.syvetra.pandaav.databinding.ViewFamilySupervisorConfigMainProfileListItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances have no fields, and every method reads only static tables, so any number of instances
 * behave alike. Four places must stay in step for each layout: a LAYOUT_ constant, a row in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder with the tag text, and a row in
 * InnerLayoutIdLookup with the same tag text. Leave out the first row and getDataBinder returns
 * null for that layout. Leave out the case and the switch falls through to null. Leave out the
 * last row and getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as "layout unknown here", so a layout given index 0 could never
   * reach its case.
   */
  private static final int LAYOUT_ACTIVITYGENERICDIALOG = 1;

  /**
   * The indexes run 1, 2, 3 and onward without gaps, in alphabetical order of layout file name.
   * Here they serve only as lookup values and switch case labels, so each must be unique. Two
   * equal constants would give the switch two equal case labels, and the class would not compile.
   */
  private static final int LAYOUT_COUNTRYSELECTORLAYOUT = 2;

  private static final int LAYOUT_FAMILYBLOCKTYPESELECTOR = 3;

  private static final int LAYOUT_FAMILYCOMMONPROFILEEDITOR = 4;

  private static final int LAYOUT_FAMILYHOMESUPERVISED = 5;

  private static final int LAYOUT_FAMILYHOMESUPERVISOR = 6;

  private static final int LAYOUT_FAMILYHOMESUPERVISORCONFIGTILE = 7;

  private static final int LAYOUT_FAMILYHOMESUPERVISORFENCES = 8;

  private static final int LAYOUT_FAMILYHOMESUPERVISORMAIN = 9;

  private static final int LAYOUT_FAMILYHOMESUPERVISORPARENTALCONTROLTILE = 10;

  private static final int LAYOUT_FAMILYPERMISSIONSREQUEST = 11;

  private static final int LAYOUT_FAMILYPROFILEEDITOR = 12;

  private static final int LAYOUT_FAMILYPROFILESALLLOCATIONS = 13;

  private static final int LAYOUT_FAMILYPROFILESLASTLOCATIONLISTITEM = 14;

  private static final int LAYOUT_FAMILYSUPERVISEDALLAPPS = 15;

  private static final int LAYOUT_FAMILYSUPERVISEDALLAPPSITEMAPP = 16;

  private static final int LAYOUT_FAMILYSUPERVISEDAPPSUMMARY = 17;

  private static final int LAYOUT_FAMILYSUPERVISEDAPPUSAGEDETAILS = 18;

  private static final int LAYOUT_FAMILYSUPERVISEDAPPUSAGEDETAILSITEM = 19;

  private static final int LAYOUT_FAMILYSUPERVISEDBLOCK = 20;

  private static final int LAYOUT_FAMILYSUPERVISEDCONFIRMEMERGENCY = 21;

  private static final int LAYOUT_FAMILYSUPERVISEDPROFILEEDITOR = 22;

  private static final int LAYOUT_FAMILYSUPERVISEDPROFILEEDITORAPPPART = 23;

  private static final int LAYOUT_FAMILYSUPERVISEDPROFILEEDITORAPPPARTITEM = 24;

  private static final int LAYOUT_FAMILYSUPERVISEDPROFILEEDITORGENERICPART = 25;

  private static final int LAYOUT_FAMILYSUPERVISEDRESTRICTIONS = 26;

  private static final int LAYOUT_FAMILYSUPERVISEDRESTRICTIONSAPPITEM = 27;

  private static final int LAYOUT_FAMILYSUPERVISEDSUMMARY = 28;

  private static final int LAYOUT_FAMILYSUPERVISEDSUMMARYAPPITEM = 29;

  private static final int LAYOUT_FAMILYSUPERVISORAPPBLOCKTYPEEDITOR = 30;

  private static final int LAYOUT_FAMILYSUPERVISORCONFIGFENCEEDITOR = 31;

  private static final int LAYOUT_FAMILYSUPERVISORCONFIGFENCEEDITORREMOVEFENCE = 32;

  private static final int LAYOUT_FAMILYSUPERVISORCONFIGFENCES = 33;

  private static final int LAYOUT_FAMILYSUPERVISORCONFIGFENCESITEM = 34;

  private static final int LAYOUT_FAMILYSUPERVISORCONFIGMAIN = 35;

  private static final int LAYOUT_FAMILYSUPERVISORCONFIGNOTIFICATIONS = 36;

  private static final int LAYOUT_FAMILYSUPERVISORCONFIGTIMEZONES = 37;

  private static final int LAYOUT_FAMILYSUPERVISORCONFIGTIMEZONESEDITOR = 38;

  private static final int LAYOUT_FAMILYSUPERVISORCONFIGTIMEZONESITEM = 39;

  private static final int LAYOUT_FAMILYSUPERVISORDEVICEBLOCKTYPEEDITOR = 40;

  private static final int LAYOUT_FAMILYUNBINDPROFILECONFIRMATION = 41;

  private static final int LAYOUT_FRAGMENTCALLLOGSLISTITEM = 42;

  private static final int LAYOUT_FRAGMENTFAMILYMAIN = 43;

  private static final int LAYOUT_FRAGMENTFAMILYONBOARDING = 44;

  private static final int LAYOUT_FRAGMENTLICENSEINFO = 45;

  private static final int LAYOUT_FRAGMENTLICENSEINFOITEM = 46;

  private static final int LAYOUT_FRAGMENTLICENSELISTITEM = 47;

  private static final int LAYOUT_FRAGMENTLICENSESLIST = 48;

  private static final int LAYOUT_FRAGMENTPASLOGIN = 49;

  private static final int LAYOUT_FRAGMENTPHONECALL = 50;

  private static final int LAYOUT_FRAGMENTPHONECALLBLOCKSBYUSERLISTITEM = 51;

  private static final int LAYOUT_FRAGMENTPHONECALLBLOCKSCHILDITEM = 52;

  private static final int LAYOUT_FRAGMENTPHONECALLBLOCKSGROUPITEM = 53;

  private static final int LAYOUT_FRAGMENTRSS = 54;

  private static final int LAYOUT_FRAGMENTSHOPGENERICPROMOLIST = 55;

  private static final int LAYOUT_FRAGMENTVPN = 56;

  private static final int LAYOUT_GENERICFRAGMENTVIEWCONTAINER = 57;

  private static final int LAYOUT_GENERICPERMISSIONSREQUEST = 58;

  private static final int LAYOUT_GENERICVIEWCONTAINER = 59;

  private static final int LAYOUT_NOTIFICATIONCENTER = 60;

  private static final int LAYOUT_NOTIFICATIONCENTERITEM = 61;

  /**
   * 62 is the highest index and also the number of layouts, which is the size hint passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and to the map in InnerLayoutIdLookup. A new layout would take 63.
   * Both tables grow on their own, so a stale size hint costs only a reallocation, not
   * correctness.
   */
  private static final int LAYOUT_VIEWFAMILYSUPERVISORCONFIGMAINPROFILELISTITEM = 62;

  // Maps R.layout ids to the local layout indexes used by getDataBinder
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Each put maps an R.layout id, the key, to a local index, the value. SparseIntArray keeps its
    // keys sorted and finds them by binary search, so the order of these puts does not affect
    // lookups. With 62 keys, a get needs at most 6 comparisons, since 2^6 = 64 ≥ 62. The block
    // runs once, when DataBinderMapperImpl initializes, so the table is full before any instance
    // method can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.activity_generic_dialog, LAYOUT_ACTIVITYGENERICDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.country_selector_layout, LAYOUT_COUNTRYSELECTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_block_type_selector, LAYOUT_FAMILYBLOCKTYPESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_common_profile_editor, LAYOUT_FAMILYCOMMONPROFILEEDITOR);
    // family_home_supervised and family_home_supervisor, on this row and the next, differ by one
    // word but are separate resources with separate ids. They land on indexes 5 and 6, and each
    // reaches its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_home_supervised, LAYOUT_FAMILYHOMESUPERVISED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_home_supervisor, LAYOUT_FAMILYHOMESUPERVISOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_home_supervisor_config_tile, LAYOUT_FAMILYHOMESUPERVISORCONFIGTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_home_supervisor_fences, LAYOUT_FAMILYHOMESUPERVISORFENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_home_supervisor_main, LAYOUT_FAMILYHOMESUPERVISORMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_home_supervisor_parental_control_tile, LAYOUT_FAMILYHOMESUPERVISORPARENTALCONTROLTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_permissions_request, LAYOUT_FAMILYPERMISSIONSREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_profile_editor, LAYOUT_FAMILYPROFILEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_profiles_all_locations, LAYOUT_FAMILYPROFILESALLLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_profiles_last_location_list_item, LAYOUT_FAMILYPROFILESLASTLOCATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervised_all_apps, LAYOUT_FAMILYSUPERVISEDALLAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervised_all_apps_item_app, LAYOUT_FAMILYSUPERVISEDALLAPPSITEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervised_app_summary, LAYOUT_FAMILYSUPERVISEDAPPSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervised_app_usage_details, LAYOUT_FAMILYSUPERVISEDAPPUSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervised_app_usage_details_item, LAYOUT_FAMILYSUPERVISEDAPPUSAGEDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervised_block, LAYOUT_FAMILYSUPERVISEDBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervised_confirm_emergency, LAYOUT_FAMILYSUPERVISEDCONFIRMEMERGENCY);
    // The profile editor and its three parts, on this row and the next three, are four distinct
    // layouts with local indexes 22 to 25. Each has its own binding class, even though their names
    // share a prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervised_profile_editor, LAYOUT_FAMILYSUPERVISEDPROFILEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervised_profile_editor_app_part, LAYOUT_FAMILYSUPERVISEDPROFILEEDITORAPPPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervised_profile_editor_app_part_item, LAYOUT_FAMILYSUPERVISEDPROFILEEDITORAPPPARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervised_profile_editor_generic_part, LAYOUT_FAMILYSUPERVISEDPROFILEEDITORGENERICPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervised_restrictions, LAYOUT_FAMILYSUPERVISEDRESTRICTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervised_restrictions_app_item, LAYOUT_FAMILYSUPERVISEDRESTRICTIONSAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervised_summary, LAYOUT_FAMILYSUPERVISEDSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervised_summary_app_item, LAYOUT_FAMILYSUPERVISEDSUMMARYAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervisor_app_block_type_editor, LAYOUT_FAMILYSUPERVISORAPPBLOCKTYPEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervisor_config_fence_editor, LAYOUT_FAMILYSUPERVISORCONFIGFENCEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervisor_config_fence_editor_remove_fence, LAYOUT_FAMILYSUPERVISORCONFIGFENCEEDITORREMOVEFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervisor_config_fences, LAYOUT_FAMILYSUPERVISORCONFIGFENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervisor_config_fences_item, LAYOUT_FAMILYSUPERVISORCONFIGFENCESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervisor_config_main, LAYOUT_FAMILYSUPERVISORCONFIGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervisor_config_notifications, LAYOUT_FAMILYSUPERVISORCONFIGNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervisor_config_timezones, LAYOUT_FAMILYSUPERVISORCONFIGTIMEZONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervisor_config_timezones_editor, LAYOUT_FAMILYSUPERVISORCONFIGTIMEZONESEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervisor_config_timezones_item, LAYOUT_FAMILYSUPERVISORCONFIGTIMEZONESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_supervisor_device_block_type_editor, LAYOUT_FAMILYSUPERVISORDEVICEBLOCKTYPEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.family_unbind_profile_confirmation, LAYOUT_FAMILYUNBINDPROFILECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.fragment_call_logs_list_item, LAYOUT_FRAGMENTCALLLOGSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.fragment_family_main, LAYOUT_FRAGMENTFAMILYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.fragment_family_onboarding, LAYOUT_FRAGMENTFAMILYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.fragment_license_info, LAYOUT_FRAGMENTLICENSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.fragment_license_info_item, LAYOUT_FRAGMENTLICENSEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.fragment_license_list_item, LAYOUT_FRAGMENTLICENSELISTITEM);
    // fragment_licenses_list (plural) and fragment_license_list_item (singular, on the row above)
    // are different layouts, at indexes 48 and 47. A one-letter slip when adding a row would map
    // the wrong binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.fragment_licenses_list, LAYOUT_FRAGMENTLICENSESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.fragment_pas_login, LAYOUT_FRAGMENTPASLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.fragment_phone_call, LAYOUT_FRAGMENTPHONECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.fragment_phone_call_blocks_by_user_list_item, LAYOUT_FRAGMENTPHONECALLBLOCKSBYUSERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.fragment_phone_call_blocks_child_item, LAYOUT_FRAGMENTPHONECALLBLOCKSCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.fragment_phone_call_blocks_group_item, LAYOUT_FRAGMENTPHONECALLBLOCKSGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.fragment_rss, LAYOUT_FRAGMENTRSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.fragment_shop_generic_promo_list, LAYOUT_FRAGMENTSHOPGENERICPROMOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.fragment_vpn, LAYOUT_FRAGMENTVPN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.generic_fragmentview_container, LAYOUT_GENERICFRAGMENTVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.generic_permissions_request, LAYOUT_GENERICPERMISSIONSREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.generic_view_container, LAYOUT_GENERICVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.notification_center, LAYOUT_NOTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.notification_center_item, LAYOUT_NOTIFICATIONCENTERITEM);
    // After this last put the table holds 62 entries, exactly its initial capacity, so filling it
    // never has to grow the backing arrays.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.universal.trygghet.R.layout.view_family_supervisor_config_main_profile_list_item, LAYOUT_VIEWFAMILYSUPERVISORCONFIGMAINPROFILELISTITEM);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. For example, if layoutId is
   * R.layout.fragment_vpn, the lookup gives 56, which selects case LAYOUT_FRAGMENTVPN. If the
   * view's tag is "layout/fragment_vpn_0", the method returns new FragmentVpnBinding(component,
   * view). The component is passed on to the binding constructor unchanged. An unknown layoutId
   * returns null without reading the view. A known id with a null tag throws RuntimeException, and
   * a known id with a mismatched tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view,
      int layoutId) {
    // A missing key yields 0. Every stored value lies in 1..62, so the result is never negative,
    // and the "> 0" test below is the only check needed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids this table does not hold, including 0 and ids of layouts without bindings here,
    // skip the tag check entirely. The view may then have any tag, or none.
    if(localizedLayoutId > 0) {
      // The tag is kept as Object. Each case compares a String literal against it with equals, so
      // a tag of another type simply fails to match and ends in IllegalArgumentException rather
      // than a ClassCastException.
      final Object tag = view.getTag();
      // The null check comes before the switch, so a known layout whose root has no tag fails here
      // with RuntimeException. That is a different type from the IllegalArgumentException thrown
      // for a wrong tag, so a caller catching only IllegalArgumentException would not catch this
      // case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is a case for each of the 62 indexes, and the table stores no other values, so a
      // positive index always enters a case. Every case either returns a binding or throws, so
      // control never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGENERICDIALOG: {
          // Each case accepts exactly one tag: "layout/", then the layout file name, then "_0".
          // Matching is whole-string and exact, so no other spelling of the tag is accepted. The
          // same literal must appear as a key in InnerLayoutIdLookup, because getLayoutId maps
          // this very tag back to the R.layout id that leads here.
          if ("layout/activity_generic_dialog_0".equals(tag)) {
            return new ActivityGenericDialogBinding(component, view);
          }
          // String concatenation prints the tag with its toString. For example, a view tagged
          // "layout/fragment_rss_0" passed with R.layout.activity_generic_dialog fails here with
          // "The tag for activity_generic_dialog is invalid. Received: layout/fragment_rss_0".
          throw new IllegalArgumentException("The tag for activity_generic_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYSELECTORLAYOUT: {
          if ("layout/country_selector_layout_0".equals(tag)) {
            return new CountrySelectorLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for country_selector_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYBLOCKTYPESELECTOR: {
          if ("layout/family_block_type_selector_0".equals(tag)) {
            return new FamilyBlockTypeSelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_block_type_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYCOMMONPROFILEEDITOR: {
          if ("layout/family_common_profile_editor_0".equals(tag)) {
            return new FamilyCommonProfileEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_common_profile_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYHOMESUPERVISED: {
          if ("layout/family_home_supervised_0".equals(tag)) {
            return new FamilyHomeSupervisedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_home_supervised is invalid. Received: " + tag);
        }
        // "layout/family_home_supervisor_0" shares a prefix with the config tile, fences, main and
        // parental control tile tags of the next cases. Because equals compares whole strings,
        // each of those tags matches only its own case.
        case  LAYOUT_FAMILYHOMESUPERVISOR: {
          if ("layout/family_home_supervisor_0".equals(tag)) {
            return new FamilyHomeSupervisorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_home_supervisor is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYHOMESUPERVISORCONFIGTILE: {
          if ("layout/family_home_supervisor_config_tile_0".equals(tag)) {
            return new FamilyHomeSupervisorConfigTileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_home_supervisor_config_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYHOMESUPERVISORFENCES: {
          if ("layout/family_home_supervisor_fences_0".equals(tag)) {
            return new FamilyHomeSupervisorFencesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_home_supervisor_fences is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYHOMESUPERVISORMAIN: {
          if ("layout/family_home_supervisor_main_0".equals(tag)) {
            return new FamilyHomeSupervisorMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_home_supervisor_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYHOMESUPERVISORPARENTALCONTROLTILE: {
          if ("layout/family_home_supervisor_parental_control_tile_0".equals(tag)) {
            return new FamilyHomeSupervisorParentalControlTileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_home_supervisor_parental_control_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYPERMISSIONSREQUEST: {
          if ("layout/family_permissions_request_0".equals(tag)) {
            return new FamilyPermissionsRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_permissions_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYPROFILEEDITOR: {
          if ("layout/family_profile_editor_0".equals(tag)) {
            return new FamilyProfileEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_profile_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYPROFILESALLLOCATIONS: {
          if ("layout/family_profiles_all_locations_0".equals(tag)) {
            return new FamilyProfilesAllLocationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_profiles_all_locations is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYPROFILESLASTLOCATIONLISTITEM: {
          if ("layout/family_profiles_last_location_list_item_0".equals(tag)) {
            return new FamilyProfilesLastLocationListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_profiles_last_location_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISEDALLAPPS: {
          if ("layout/family_supervised_all_apps_0".equals(tag)) {
            return new FamilySupervisedAllAppsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervised_all_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISEDALLAPPSITEMAPP: {
          if ("layout/family_supervised_all_apps_item_app_0".equals(tag)) {
            return new FamilySupervisedAllAppsItemAppBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervised_all_apps_item_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISEDAPPSUMMARY: {
          if ("layout/family_supervised_app_summary_0".equals(tag)) {
            return new FamilySupervisedAppSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervised_app_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISEDAPPUSAGEDETAILS: {
          if ("layout/family_supervised_app_usage_details_0".equals(tag)) {
            return new FamilySupervisedAppUsageDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervised_app_usage_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISEDAPPUSAGEDETAILSITEM: {
          if ("layout/family_supervised_app_usage_details_item_0".equals(tag)) {
            return new FamilySupervisedAppUsageDetailsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervised_app_usage_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISEDBLOCK: {
          if ("layout/family_supervised_block_0".equals(tag)) {
            return new FamilySupervisedBlockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervised_block is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISEDCONFIRMEMERGENCY: {
          if ("layout/family_supervised_confirm_emergency_0".equals(tag)) {
            return new FamilySupervisedConfirmEmergencyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervised_confirm_emergency is invalid. Received: " + tag);
        }
        // This case and the three after it all begin with
        // "layout/family_supervised_profile_editor". A part's tag arriving under the editor's
        // layout id still fails the equals test and throws, rather than being bound as the editor.
        case  LAYOUT_FAMILYSUPERVISEDPROFILEEDITOR: {
          if ("layout/family_supervised_profile_editor_0".equals(tag)) {
            return new FamilySupervisedProfileEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervised_profile_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISEDPROFILEEDITORAPPPART: {
          if ("layout/family_supervised_profile_editor_app_part_0".equals(tag)) {
            return new FamilySupervisedProfileEditorAppPartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervised_profile_editor_app_part is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISEDPROFILEEDITORAPPPARTITEM: {
          if ("layout/family_supervised_profile_editor_app_part_item_0".equals(tag)) {
            return new FamilySupervisedProfileEditorAppPartItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervised_profile_editor_app_part_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISEDPROFILEEDITORGENERICPART: {
          if ("layout/family_supervised_profile_editor_generic_part_0".equals(tag)) {
            return new FamilySupervisedProfileEditorGenericPartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervised_profile_editor_generic_part is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISEDRESTRICTIONS: {
          if ("layout/family_supervised_restrictions_0".equals(tag)) {
            return new FamilySupervisedRestrictionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervised_restrictions is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISEDRESTRICTIONSAPPITEM: {
          if ("layout/family_supervised_restrictions_app_item_0".equals(tag)) {
            return new FamilySupervisedRestrictionsAppItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervised_restrictions_app_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISEDSUMMARY: {
          if ("layout/family_supervised_summary_0".equals(tag)) {
            return new FamilySupervisedSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervised_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISEDSUMMARYAPPITEM: {
          if ("layout/family_supervised_summary_app_item_0".equals(tag)) {
            return new FamilySupervisedSummaryAppItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervised_summary_app_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISORAPPBLOCKTYPEEDITOR: {
          if ("layout/family_supervisor_app_block_type_editor_0".equals(tag)) {
            return new FamilySupervisorAppBlockTypeEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervisor_app_block_type_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISORCONFIGFENCEEDITOR: {
          if ("layout/family_supervisor_config_fence_editor_0".equals(tag)) {
            return new FamilySupervisorConfigFenceEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervisor_config_fence_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISORCONFIGFENCEEDITORREMOVEFENCE: {
          if ("layout/family_supervisor_config_fence_editor_remove_fence_0".equals(tag)) {
            return new FamilySupervisorConfigFenceEditorRemoveFenceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervisor_config_fence_editor_remove_fence is invalid. Received: " + tag);
        }
        // family_supervisor_config_fences (index 33) and family_supervisor_config_fences_item
        // (index 34) differ only by the "_item" suffix. A list row tagged as the item layout but
        // passed with the list layout id throws here.
        case  LAYOUT_FAMILYSUPERVISORCONFIGFENCES: {
          if ("layout/family_supervisor_config_fences_0".equals(tag)) {
            return new FamilySupervisorConfigFencesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervisor_config_fences is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISORCONFIGFENCESITEM: {
          if ("layout/family_supervisor_config_fences_item_0".equals(tag)) {
            return new FamilySupervisorConfigFencesItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervisor_config_fences_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISORCONFIGMAIN: {
          if ("layout/family_supervisor_config_main_0".equals(tag)) {
            return new FamilySupervisorConfigMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervisor_config_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISORCONFIGNOTIFICATIONS: {
          if ("layout/family_supervisor_config_notifications_0".equals(tag)) {
            return new FamilySupervisorConfigNotificationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervisor_config_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISORCONFIGTIMEZONES: {
          if ("layout/family_supervisor_config_timezones_0".equals(tag)) {
            return new FamilySupervisorConfigTimezonesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervisor_config_timezones is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISORCONFIGTIMEZONESEDITOR: {
          if ("layout/family_supervisor_config_timezones_editor_0".equals(tag)) {
            return new FamilySupervisorConfigTimezonesEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervisor_config_timezones_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISORCONFIGTIMEZONESITEM: {
          if ("layout/family_supervisor_config_timezones_item_0".equals(tag)) {
            return new FamilySupervisorConfigTimezonesItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervisor_config_timezones_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSUPERVISORDEVICEBLOCKTYPEEDITOR: {
          if ("layout/family_supervisor_device_block_type_editor_0".equals(tag)) {
            return new FamilySupervisorDeviceBlockTypeEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_supervisor_device_block_type_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYUNBINDPROFILECONFIRMATION: {
          if ("layout/family_unbind_profile_confirmation_0".equals(tag)) {
            return new FamilyUnbindProfileConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for family_unbind_profile_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLLOGSLISTITEM: {
          if ("layout/fragment_call_logs_list_item_0".equals(tag)) {
            return new FragmentCallLogsListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_logs_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYMAIN: {
          if ("layout/fragment_family_main_0".equals(tag)) {
            return new FragmentFamilyMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYONBOARDING: {
          if ("layout/fragment_family_onboarding_0".equals(tag)) {
            return new FragmentFamilyOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSEINFO: {
          if ("layout/fragment_license_info_0".equals(tag)) {
            return new FragmentLicenseInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSEINFOITEM: {
          if ("layout/fragment_license_info_item_0".equals(tag)) {
            return new FragmentLicenseInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSELISTITEM: {
          if ("layout/fragment_license_list_item_0".equals(tag)) {
            return new FragmentLicenseListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license_list_item is invalid. Received: " + tag);
        }
        // The expected tag is spelled "licenses", plural. A view tagged
        // "layout/fragment_license_list_0" would not match here, and as a layoutId lookup it would
        // not resolve either, since that spelling appears in no table.
        case  LAYOUT_FRAGMENTLICENSESLIST: {
          if ("layout/fragment_licenses_list_0".equals(tag)) {
            return new FragmentLicensesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_licenses_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASLOGIN: {
          if ("layout/fragment_pas_login_0".equals(tag)) {
            return new FragmentPasLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pas_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONECALL: {
          if ("layout/fragment_phone_call_0".equals(tag)) {
            return new FragmentPhoneCallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONECALLBLOCKSBYUSERLISTITEM: {
          if ("layout/fragment_phone_call_blocks_by_user_list_item_0".equals(tag)) {
            return new FragmentPhoneCallBlocksByUserListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_call_blocks_by_user_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONECALLBLOCKSCHILDITEM: {
          if ("layout/fragment_phone_call_blocks_child_item_0".equals(tag)) {
            return new FragmentPhoneCallBlocksChildItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_call_blocks_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONECALLBLOCKSGROUPITEM: {
          if ("layout/fragment_phone_call_blocks_group_item_0".equals(tag)) {
            return new FragmentPhoneCallBlocksGroupItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_call_blocks_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRSS: {
          if ("layout/fragment_rss_0".equals(tag)) {
            return new FragmentRssBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rss is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPGENERICPROMOLIST: {
          if ("layout/fragment_shop_generic_promo_list_0".equals(tag)) {
            return new FragmentShopGenericPromoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_generic_promo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVPN: {
          if ("layout/fragment_vpn_0".equals(tag)) {
            return new FragmentVpnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vpn is invalid. Received: " + tag);
        }
        // generic_fragmentview_container (index 57) and generic_view_container (index 59) are
        // separate layouts with separate binding classes. Their tags differ in the middle word, so
        // neither can satisfy the other's check.
        case  LAYOUT_GENERICFRAGMENTVIEWCONTAINER: {
          if ("layout/generic_fragmentview_container_0".equals(tag)) {
            return new GenericFragmentviewContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_fragmentview_container is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICPERMISSIONSREQUEST: {
          if ("layout/generic_permissions_request_0".equals(tag)) {
            return new GenericPermissionsRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_permissions_request is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICVIEWCONTAINER: {
          if ("layout/generic_view_container_0".equals(tag)) {
            return new GenericViewContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_view_container is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONCENTER: {
          if ("layout/notification_center_0".equals(tag)) {
            return new NotificationCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_center is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONCENTERITEM: {
          if ("layout/notification_center_item_0".equals(tag)) {
            return new NotificationCenterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_center_item is invalid. Received: " + tag);
        }
        // Index 62 is the last case. A new layout added after it needs its own constant, a case
        // here with its tag literal, and rows in both INTERNAL_LAYOUT_ID_LOOKUP and
        // InnerLayoutIdLookup.
        case  LAYOUT_VIEWFAMILYSUPERVISORCONFIGMAINPROFILELISTITEM: {
          if ("layout/view_family_supervisor_config_main_profile_list_item_0".equals(tag)) {
            return new ViewFamilySupervisorConfigMainProfileListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_family_supervisor_config_main_profile_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Null means "no binding for this id here", while the
    // exceptions above mean "id known but the view does not fit it".
    return null;
  }

  /**
   * Overload for bindings whose layout has several root views. A null or empty array returns null.
   * A layoutId not in the table returns null. A known id whose first view has a null tag throws
   * RuntimeException. No case here builds a binding from several roots, so any call that does not
   * throw returns null, whether or not the first tag matches.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check comes before views[0] is read, so an empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so the same rule applies: 0 means unknown,
    // and unknown ids skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected, so later elements may be null without effect. A null
      // views[0] makes getTag throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and for known layouts whose first view has a tag alike.
    return null;
  }

  /**
   * Works in the opposite direction from the tag check: it takes the root view's tag text and
   * returns the matching R.layout id. For example, "layout/fragment_vpn_0" gives
   * R.layout.fragment_vpn, which getDataBinder then resolves to index 56. "layout/fragment_vpn_1"
   * gives 0, since the map stores only the "_0" forms.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also avoids touching InnerLayoutIdLookup, so a null tag never
    // triggers initialization of that holder class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes the holder and fills the map, and
    // that happens once. get returns null for an unknown tag. Using Integer rather than int lets
    // that null be told apart from a real id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 is returned for unknown tags because it is not a valid Android resource id. Without the
    // null test, unboxing a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a property id, or null for any id outside 0..34,
   * negatives included, since SparseArray.get returns null for missing keys. For example, 29 gives
   * "name", 0 gives "_all" and 35 gives null. The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list and a new base adapters mapper on each call, so changes a caller makes to
   * the returned list do not carry over to later calls. The data binding library combines this
   * mapper with the ones listed here, so layouts and property ids this class answers with null or
   * 0 can still be resolved by the base adapters mapper.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies(
      ) {
    // Capacity 1 matches the single element added next, so the list never grows.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the BR id to name table. The JVM initializes it on the first access to sKeys,
   * that is, on the first convertBrIdToString call. That initialization runs once and its result is
   * visible to all threads afterwards.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 36 covers the 35 entries, keys 0 through 34, so filling the array never
     * reallocates. The keys are put in ascending order, so each SparseArray insertion lands at the
     * end and shifts no existing element.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Key 0 is the data binding "_all" id, which stands for every property at once. Each other
      // key must equal the BR field value of the property with that name; if a pair is off,
      // convertBrIdToString reports the wrong property name for that id.
      sKeys.put(0, "_all");
      // The names are not in alphabetical order, so a name can only be found by its id. No reverse
      // lookup from name to id exists in this class.
      sKeys.put(1, "date");
      sKeys.put(2, "timePercent");
      sKeys.put(3, "isBlock");
      sKeys.put(4, "imagePath");
      sKeys.put(5, "usage");
      sKeys.put(6, "numbers");
      sKeys.put(7, "description");
      sKeys.put(8, "imageCache");
      sKeys.put(9, "type");
      sKeys.put(10, "elapsedTimeAsString");
      sKeys.put(11, "number");
      sKeys.put(12, "imageUri");
      sKeys.put(13, "expanded");
      sKeys.put(14, "criticalTextColor");
      sKeys.put(15, "hour");
      sKeys.put(16, "listBlockedDates");
      sKeys.put(17, "lockDescription");
      sKeys.put(18, "selectedUserIndex");
      sKeys.put(19, "id");
      sKeys.put(20, "criticalText");
      sKeys.put(21, "selected");
      sKeys.put(22, "image");
      sKeys.put(23, "numDaysSelected");
      sKeys.put(24, "contactId");
      // convertBrIdToString returns this name exactly as stored, underscores and mixed case
      // included. A caller comparing names must use this spelling, not a camel-case form.
      sKeys.put(25, "family_profile_image_resId");
      sKeys.put(26, "currentColor");
      // "vmObj" at 27 and "obj" at 28 are distinct keys with distinct names. A lookup for 27 never
      // returns "obj".
      sKeys.put(27, "vmObj");
      sKeys.put(28, "obj");
      sKeys.put(29, "name");
      sKeys.put(30, "priorityImage");
      sKeys.put(31, "userType");
      sKeys.put(32, "time");
      sKeys.put(33, "hasExtendInfo");
      // The last key is 34, so together with "_all" at 0 the table holds 35 names. Any larger id
      // falls outside it and gives null.
      sKeys.put(34, "numUsersAffect");
    }
  }

  /**
   * Holder class, so the tag-to-id map is built on the first getLayoutId call with a non-null tag,
   * not when the outer class loads. The JVM runs its static block once and publishes the filled
   * map to all threads. Keys are root-view tag strings and values are R.layout ids, the reverse of
   * the tag checks in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 62 rounds up to 64
     * buckets with a resize threshold of 48. The 49th put below therefore doubles the table to 128
     * buckets, once.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each key is the same literal that the corresponding getDataBinder case compares against,
      // and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case. All
      // three must name the same layout, or getLayoutId would send a tag to a case that rejects
      // it.
      sKeys.put("layout/activity_generic_dialog_0", com.universal.trygghet.R.layout.activity_generic_dialog);
      sKeys.put("layout/country_selector_layout_0", com.universal.trygghet.R.layout.country_selector_layout);
      sKeys.put("layout/family_block_type_selector_0", com.universal.trygghet.R.layout.family_block_type_selector);
      sKeys.put("layout/family_common_profile_editor_0", com.universal.trygghet.R.layout.family_common_profile_editor);
      sKeys.put("layout/family_home_supervised_0", com.universal.trygghet.R.layout.family_home_supervised);
      sKeys.put("layout/family_home_supervisor_0", com.universal.trygghet.R.layout.family_home_supervisor);
      sKeys.put("layout/family_home_supervisor_config_tile_0", com.universal.trygghet.R.layout.family_home_supervisor_config_tile);
      sKeys.put("layout/family_home_supervisor_fences_0", com.universal.trygghet.R.layout.family_home_supervisor_fences);
      sKeys.put("layout/family_home_supervisor_main_0", com.universal.trygghet.R.layout.family_home_supervisor_main);
      sKeys.put("layout/family_home_supervisor_parental_control_tile_0", com.universal.trygghet.R.layout.family_home_supervisor_parental_control_tile);
      sKeys.put("layout/family_permissions_request_0", com.universal.trygghet.R.layout.family_permissions_request);
      sKeys.put("layout/family_profile_editor_0", com.universal.trygghet.R.layout.family_profile_editor);
      sKeys.put("layout/family_profiles_all_locations_0", com.universal.trygghet.R.layout.family_profiles_all_locations);
      sKeys.put("layout/family_profiles_last_location_list_item_0", com.universal.trygghet.R.layout.family_profiles_last_location_list_item);
      sKeys.put("layout/family_supervised_all_apps_0", com.universal.trygghet.R.layout.family_supervised_all_apps);
      sKeys.put("layout/family_supervised_all_apps_item_app_0", com.universal.trygghet.R.layout.family_supervised_all_apps_item_app);
      sKeys.put("layout/family_supervised_app_summary_0", com.universal.trygghet.R.layout.family_supervised_app_summary);
      sKeys.put("layout/family_supervised_app_usage_details_0", com.universal.trygghet.R.layout.family_supervised_app_usage_details);
      sKeys.put("layout/family_supervised_app_usage_details_item_0", com.universal.trygghet.R.layout.family_supervised_app_usage_details_item);
      sKeys.put("layout/family_supervised_block_0", com.universal.trygghet.R.layout.family_supervised_block);
      sKeys.put("layout/family_supervised_confirm_emergency_0", com.universal.trygghet.R.layout.family_supervised_confirm_emergency);
      sKeys.put("layout/family_supervised_profile_editor_0", com.universal.trygghet.R.layout.family_supervised_profile_editor);
      sKeys.put("layout/family_supervised_profile_editor_app_part_0", com.universal.trygghet.R.layout.family_supervised_profile_editor_app_part);
      sKeys.put("layout/family_supervised_profile_editor_app_part_item_0", com.universal.trygghet.R.layout.family_supervised_profile_editor_app_part_item);
      sKeys.put("layout/family_supervised_profile_editor_generic_part_0", com.universal.trygghet.R.layout.family_supervised_profile_editor_generic_part);
      sKeys.put("layout/family_supervised_restrictions_0", com.universal.trygghet.R.layout.family_supervised_restrictions);
      sKeys.put("layout/family_supervised_restrictions_app_item_0", com.universal.trygghet.R.layout.family_supervised_restrictions_app_item);
      sKeys.put("layout/family_supervised_summary_0", com.universal.trygghet.R.layout.family_supervised_summary);
      sKeys.put("layout/family_supervised_summary_app_item_0", com.universal.trygghet.R.layout.family_supervised_summary_app_item);
      sKeys.put("layout/family_supervisor_app_block_type_editor_0", com.universal.trygghet.R.layout.family_supervisor_app_block_type_editor);
      sKeys.put("layout/family_supervisor_config_fence_editor_0", com.universal.trygghet.R.layout.family_supervisor_config_fence_editor);
      // The fence editor and its remove-fence dialog each have their own key. HashMap matches on
      // the whole string, so neither key shadows the other despite the shared prefix.
      sKeys.put("layout/family_supervisor_config_fence_editor_remove_fence_0", com.universal.trygghet.R.layout.family_supervisor_config_fence_editor_remove_fence);
      sKeys.put("layout/family_supervisor_config_fences_0", com.universal.trygghet.R.layout.family_supervisor_config_fences);
      sKeys.put("layout/family_supervisor_config_fences_item_0", com.universal.trygghet.R.layout.family_supervisor_config_fences_item);
      sKeys.put("layout/family_supervisor_config_main_0", com.universal.trygghet.R.layout.family_supervisor_config_main);
      sKeys.put("layout/family_supervisor_config_notifications_0", com.universal.trygghet.R.layout.family_supervisor_config_notifications);
      sKeys.put("layout/family_supervisor_config_timezones_0", com.universal.trygghet.R.layout.family_supervisor_config_timezones);
      sKeys.put("layout/family_supervisor_config_timezones_editor_0", com.universal.trygghet.R.layout.family_supervisor_config_timezones_editor);
      sKeys.put("layout/family_supervisor_config_timezones_item_0", com.universal.trygghet.R.layout.family_supervisor_config_timezones_item);
      sKeys.put("layout/family_supervisor_device_block_type_editor_0", com.universal.trygghet.R.layout.family_supervisor_device_block_type_editor);
      sKeys.put("layout/family_unbind_profile_confirmation_0", com.universal.trygghet.R.layout.family_unbind_profile_confirmation);
      sKeys.put("layout/fragment_call_logs_list_item_0", com.universal.trygghet.R.layout.fragment_call_logs_list_item);
      sKeys.put("layout/fragment_family_main_0", com.universal.trygghet.R.layout.fragment_family_main);
      sKeys.put("layout/fragment_family_onboarding_0", com.universal.trygghet.R.layout.fragment_family_onboarding);
      sKeys.put("layout/fragment_license_info_0", com.universal.trygghet.R.layout.fragment_license_info);
      sKeys.put("layout/fragment_license_info_item_0", com.universal.trygghet.R.layout.fragment_license_info_item);
      sKeys.put("layout/fragment_license_list_item_0", com.universal.trygghet.R.layout.fragment_license_list_item);
      sKeys.put("layout/fragment_licenses_list_0", com.universal.trygghet.R.layout.fragment_licenses_list);
      sKeys.put("layout/fragment_pas_login_0", com.universal.trygghet.R.layout.fragment_pas_login);
      sKeys.put("layout/fragment_phone_call_0", com.universal.trygghet.R.layout.fragment_phone_call);
      sKeys.put("layout/fragment_phone_call_blocks_by_user_list_item_0", com.universal.trygghet.R.layout.fragment_phone_call_blocks_by_user_list_item);
      sKeys.put("layout/fragment_phone_call_blocks_child_item_0", com.universal.trygghet.R.layout.fragment_phone_call_blocks_child_item);
      sKeys.put("layout/fragment_phone_call_blocks_group_item_0", com.universal.trygghet.R.layout.fragment_phone_call_blocks_group_item);
      sKeys.put("layout/fragment_rss_0", com.universal.trygghet.R.layout.fragment_rss);
      sKeys.put("layout/fragment_shop_generic_promo_list_0", com.universal.trygghet.R.layout.fragment_shop_generic_promo_list);
      // Traced end to end: getLayoutId("layout/fragment_vpn_0") returns R.layout.fragment_vpn.
      // getDataBinder with that id looks up 56, enters case LAYOUT_FRAGMENTVPN, and checks the
      // view's tag against the same literal.
      sKeys.put("layout/fragment_vpn_0", com.universal.trygghet.R.layout.fragment_vpn);
      sKeys.put("layout/generic_fragmentview_container_0", com.universal.trygghet.R.layout.generic_fragmentview_container);
      sKeys.put("layout/generic_permissions_request_0", com.universal.trygghet.R.layout.generic_permissions_request);
      sKeys.put("layout/generic_view_container_0", com.universal.trygghet.R.layout.generic_view_container);
      sKeys.put("layout/notification_center_0", com.universal.trygghet.R.layout.notification_center);
      sKeys.put("layout/notification_center_item_0", com.universal.trygghet.R.layout.notification_center_item);
      // This is the 62nd and last row. The same 62 R.layout ids are keys in
      // INTERNAL_LAYOUT_ID_LOOKUP, so any non-zero result from getLayoutId resolves to a positive
      // local index in getDataBinder.
      sKeys.put("layout/view_family_supervisor_config_main_profile_list_item_0", com.universal.trygghet.R.layout.view_family_supervisor_config_main_profile_list_item);
    }
  }
}
