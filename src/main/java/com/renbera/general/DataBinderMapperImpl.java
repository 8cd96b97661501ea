/*
 * Resolves Android data binding requests for this module's layouts: given a layout resource id and
 * an inflated root view, it picks and constructs the matching binding class. getDataBinder first
 * turns the resource id into a small local constant through a static SparseIntArray. It then
 * switches on that constant and checks that the root view's tag equals the expected tag string
 * before it constructs the binding. getLayoutId works the other way, turning a tag string back
 * into a resource id, and convertBrIdToString turns a binding property id into its name. Four
 * tables must stay in step for each layout: the local constant, its id lookup entry, its switch
 * case with tag string, and its tag map entry.
 */
package com.renbera.general;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.databinding.ActivityAnnouncementsBindingImpl;
import com.renbera.general.databinding.ActivityDiSampleBindingImpl;
import com.renbera.general.databinding.ActivityFactsAuthBindingImpl;
import com.renbera.general.databinding.ActivityGroupsBindingImpl;
import com.renbera.general.databinding.ActivityKgroupsBindingImpl;
import com.renbera.general.databinding.ActivityOnboardingBindingImpl;
import com.renbera.general.databinding.ActivityResponsiveWebBindingImpl;
import com.renbera.general.databinding.AnnouncementsFragmentBindingImpl;
import com.renbera.general.databinding.BaseModuleLayoutBindingImpl;
import com.renbera.general.databinding.BlankItemBindingImpl;
import com.renbera.general.databinding.FragmentAllGroupsBindingImpl;
import com.renbera.general.databinding.FragmentClassAnnouncementDetailBindingImpl;
import com.renbera.general.databinding.FragmentCourseDetailBindingImpl;
import com.renbera.general.databinding.FragmentGradeDetailBindingImpl;
import com.renbera.general.databinding.FragmentGroupDetailBindingImpl;
import com.renbera.general.databinding.FragmentGroupSearchResultsBindingImpl;
import com.renbera.general.databinding.FragmentGroupsTabHostBindingImpl;
import com.renbera.general.databinding.FragmentHeaderBindingImpl;
import com.renbera.general.databinding.FragmentJoinedGroupDetailBindingImpl;
import com.renbera.general.databinding.FragmentResponsiveWebBindingImpl;
import com.renbera.general.databinding.FragmentSchoolAnnouncementDetailBindingImpl;
import com.renbera.general.databinding.FragmentWelcomeActionBindingImpl;
import com.renbera.general.databinding.FragmentWelcomeBindingImpl;
import com.renbera.general.databinding.GradeCategoryHeaderBindingImpl;
import com.renbera.general.databinding.GradeCategoryItemBindingImpl;
import com.renbera.general.databinding.GradebookActivityBindingImpl;
import com.renbera.general.databinding.GradebookFragmentBindingImpl;
import com.renbera.general.databinding.GradebookSchoolListItemBindingImpl;
import com.renbera.general.databinding.GradebookStudentCarouselItemBindingImpl;
import com.renbera.general.databinding.HeaderRowItemBindingImpl;
import com.renbera.general.databinding.HeaderWithMenuBindingImpl;
import com.renbera.general.databinding.HomeLayoutTileBindingImpl;
import com.renbera.general.databinding.HomeLayoutTileItemBindingImpl;
import com.renbera.general.databinding.ItemAllGroupsBindingImpl;
import com.renbera.general.databinding.ItemJoinedGroupBindingImpl;
import com.renbera.general.databinding.ItemSavedGroupBindingImpl;
import com.renbera.general.databinding.ItemSearchGroupBindingImpl;
import com.renbera.general.databinding.ListItemClassAnnouncementBindingImpl;
import com.renbera.general.databinding.ListItemSchoolAnnouncementBindingImpl;
import com.renbera.general.databinding.ListingHomeActivityBindingImpl;
import com.renbera.general.databinding.MyGroupsFragmentBindingImpl;
import com.renbera.general.databinding.NavDrawerContentBindingImpl;
import com.renbera.general.databinding.ProfileActivityBindingImpl;
import com.renbera.general.databinding.ProfileFragmentBindingImpl;
import com.renbera.general.databinding.StandardGradeListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table is static and only read after its initializer runs, so an instance carries no
 * state of its own and any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 45 without gaps, and none may be 0: SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as a layout this mapper does not own.
   * A new layout needs a new constant, a lookup entry, a switch case and a tag map entry.
   */
  private static final int LAYOUT_ACTIVITYANNOUNCEMENTS = 1;

  private static final int LAYOUT_ACTIVITYDISAMPLE = 2;

  private static final int LAYOUT_ACTIVITYFACTSAUTH = 3;

  private static final int LAYOUT_ACTIVITYGROUPS = 4;

  private static final int LAYOUT_ACTIVITYKGROUPS = 5;

  private static final int LAYOUT_ACTIVITYONBOARDING = 6;

  private static final int LAYOUT_ACTIVITYRESPONSIVEWEB = 7;

  private static final int LAYOUT_ANNOUNCEMENTSFRAGMENT = 8;

  private static final int LAYOUT_BASEMODULELAYOUT = 9;

  private static final int LAYOUT_BLANKITEM = 10;

  private static final int LAYOUT_FRAGMENTALLGROUPS = 11;

  private static final int LAYOUT_FRAGMENTCLASSANNOUNCEMENTDETAIL = 12;

  private static final int LAYOUT_FRAGMENTCOURSEDETAIL = 13;

  private static final int LAYOUT_FRAGMENTGRADEDETAIL = 14;

  private static final int LAYOUT_FRAGMENTGROUPDETAIL = 15;

  private static final int LAYOUT_FRAGMENTGROUPSEARCHRESULTS = 16;

  private static final int LAYOUT_FRAGMENTGROUPSTABHOST = 17;

  private static final int LAYOUT_FRAGMENTHEADER = 18;

  private static final int LAYOUT_FRAGMENTJOINEDGROUPDETAIL = 19;

  private static final int LAYOUT_FRAGMENTRESPONSIVEWEB = 20;

  private static final int LAYOUT_FRAGMENTSCHOOLANNOUNCEMENTDETAIL = 21;

  /**
   * The numbering follows the alphabetical order of the layout names, but the code only relies on
   * each value being unique and positive; the switch does not care about order.
   */
  private static final int LAYOUT_FRAGMENTWELCOME = 22;

  private static final int LAYOUT_FRAGMENTWELCOMEACTION = 23;

  private static final int LAYOUT_GRADECATEGORYHEADER = 24;

  private static final int LAYOUT_GRADECATEGORYITEM = 25;

  private static final int LAYOUT_GRADEBOOKACTIVITY = 26;

  private static final int LAYOUT_GRADEBOOKFRAGMENT = 27;

  private static final int LAYOUT_GRADEBOOKSCHOOLLISTITEM = 28;

  private static final int LAYOUT_GRADEBOOKSTUDENTCAROUSELITEM = 29;

  private static final int LAYOUT_HEADERROWITEM = 30;

  private static final int LAYOUT_HEADERWITHMENU = 31;

  private static final int LAYOUT_HOMELAYOUTTILE = 32;

  private static final int LAYOUT_HOMELAYOUTTILEITEM = 33;

  private static final int LAYOUT_ITEMALLGROUPS = 34;

  private static final int LAYOUT_ITEMJOINEDGROUP = 35;

  private static final int LAYOUT_ITEMSAVEDGROUP = 36;

  private static final int LAYOUT_ITEMSEARCHGROUP = 37;

  private static final int LAYOUT_LISTITEMCLASSANNOUNCEMENT = 38;

  private static final int LAYOUT_LISTITEMSCHOOLANNOUNCEMENT = 39;

  private static final int LAYOUT_LISTINGHOMEACTIVITY = 40;

  private static final int LAYOUT_MYGROUPSFRAGMENT = 41;

  private static final int LAYOUT_NAVDRAWERCONTENT = 42;

  private static final int LAYOUT_PROFILEACTIVITY = 43;

  private static final int LAYOUT_PROFILEFRAGMENT = 44;

  /**
   * The highest constant, 45, equals the initial capacity given to both lookup maps; those
   * capacities are only hints, so adding a 46th layout makes the maps grow rather than fail.
   */
  private static final int LAYOUT_STANDARDGRADELISTITEM = 45;

  /**
   * Maps real R.layout resource ids, which are large and sparse, to the compact local constants
   * used by the switch in getDataBinder, so the switch does not depend on resource id values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Runs once, when the class is initialized. Resource ids in one R class are distinct, so each
    // put adds a new key; if a key were ever repeated, the later put would silently overwrite the
    // earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.activity_announcements, LAYOUT_ACTIVITYANNOUNCEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.activity_di_sample, LAYOUT_ACTIVITYDISAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.activity_facts_auth, LAYOUT_ACTIVITYFACTSAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.activity_groups, LAYOUT_ACTIVITYGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.activity_kgroups, LAYOUT_ACTIVITYKGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.activity_responsive_web, LAYOUT_ACTIVITYRESPONSIVEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.announcements_fragment, LAYOUT_ANNOUNCEMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.base_module_layout, LAYOUT_BASEMODULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.blank_item, LAYOUT_BLANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.fragment_all_groups, LAYOUT_FRAGMENTALLGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.fragment_class_announcement_detail, LAYOUT_FRAGMENTCLASSANNOUNCEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.fragment_course_detail, LAYOUT_FRAGMENTCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.fragment_grade_detail, LAYOUT_FRAGMENTGRADEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.fragment_group_detail, LAYOUT_FRAGMENTGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.fragment_group_search_results, LAYOUT_FRAGMENTGROUPSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.fragment_groups_tab_host, LAYOUT_FRAGMENTGROUPSTABHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.fragment_header, LAYOUT_FRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.fragment_joined_group_detail, LAYOUT_FRAGMENTJOINEDGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.fragment_responsive_web, LAYOUT_FRAGMENTRESPONSIVEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.fragment_school_announcement_detail, LAYOUT_FRAGMENTSCHOOLANNOUNCEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.fragment_welcome_action, LAYOUT_FRAGMENTWELCOMEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.grade_category_header, LAYOUT_GRADECATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.grade_category_item, LAYOUT_GRADECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.gradebook_activity, LAYOUT_GRADEBOOKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.gradebook_fragment, LAYOUT_GRADEBOOKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.gradebook_school_list_item, LAYOUT_GRADEBOOKSCHOOLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.gradebook_student_carousel_item, LAYOUT_GRADEBOOKSTUDENTCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.header_row_item, LAYOUT_HEADERROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.header_with_menu, LAYOUT_HEADERWITHMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.home_layout_tile, LAYOUT_HOMELAYOUTTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.home_layout_tile_item, LAYOUT_HOMELAYOUTTILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.item_all_groups, LAYOUT_ITEMALLGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.item_joined_group, LAYOUT_ITEMJOINEDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.item_saved_group, LAYOUT_ITEMSAVEDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.item_search_group, LAYOUT_ITEMSEARCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.list_item_class_announcement, LAYOUT_LISTITEMCLASSANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.list_item_school_announcement, LAYOUT_LISTITEMSCHOOLANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.listing_home_activity, LAYOUT_LISTINGHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.my_groups_fragment, LAYOUT_MYGROUPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.nav_drawer_content, LAYOUT_NAVDRAWERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.profile_activity, LAYOUT_PROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    // Last of the 45 puts; each local constant from 1 to 45 appears exactly once as a value in
    // this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbera.general.R.layout.standard_grade_list_item, LAYOUT_STANDARDGRADELISTITEM);
  }

  /**
   * Builds the binding for a single root view. The component is passed unchanged to the binding
   * constructor, and the view is expected to be the inflated root of layoutId carrying its layout
   * tag. Each call returns a new binding object, returns null for ids this mapper does not
   * register, and throws for a registered id whose root tag is missing or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.blank_item the lookup yields 10. For an id from another module, or any
    // unregistered value, get yields 0, the branch below is skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from unrelated layouts
      // never need to carry a tag.
      final Object tag = view.getTag();
      // A registered layout with a null root tag fails with a RuntimeException instead of
      // returning null, so callers cannot mistake it for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It calls equals on the expected string literal, which
      // returns false for a non-String tag instead of throwing. It then either constructs the
      // binding from the component and view, or throws IllegalArgumentException naming the layout
      // and the tag received. No case falls through, because each branch returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANNOUNCEMENTS: {
          if ("layout/activity_announcements_0".equals(tag)) {
            return new ActivityAnnouncementsBindingImpl(component, view);
          }
          // The message is built by string concatenation, so a non-String tag appears through its
          // toString value.
          throw new IllegalArgumentException("The tag for activity_announcements is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISAMPLE: {
          if ("layout/activity_di_sample_0".equals(tag)) {
            return new ActivityDiSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_di_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTSAUTH: {
          if ("layout/activity_facts_auth_0".equals(tag)) {
            return new ActivityFactsAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facts_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPS: {
          if ("layout/activity_groups_0".equals(tag)) {
            return new ActivityGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKGROUPS: {
          if ("layout/activity_kgroups_0".equals(tag)) {
            return new ActivityKgroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kgroups is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESPONSIVEWEB: {
          if ("layout/activity_responsive_web_0".equals(tag)) {
            return new ActivityResponsiveWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_responsive_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUNCEMENTSFRAGMENT: {
          if ("layout/announcements_fragment_0".equals(tag)) {
            return new AnnouncementsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for announcements_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEMODULELAYOUT: {
          if ("layout/base_module_layout_0".equals(tag)) {
            return new BaseModuleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_module_layout is invalid. Received: " + tag);
        }
        // Example: R.layout.blank_item gives local 10 and lands here. A root tag of
        // "layout/blank_item_0" constructs BlankItemBindingImpl, while a tag such as
        // "layout/blank_item_1", or any other layout's tag, throws with that value in the message.
        case  LAYOUT_BLANKITEM: {
          if ("layout/blank_item_0".equals(tag)) {
            return new BlankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLGROUPS: {
          if ("layout/fragment_all_groups_0".equals(tag)) {
            return new FragmentAllGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSANNOUNCEMENTDETAIL: {
          if ("layout/fragment_class_announcement_detail_0".equals(tag)) {
            return new FragmentClassAnnouncementDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_announcement_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDETAIL: {
          if ("layout/fragment_course_detail_0".equals(tag)) {
            return new FragmentCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRADEDETAIL: {
          if ("layout/fragment_grade_detail_0".equals(tag)) {
            return new FragmentGradeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grade_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPDETAIL: {
          if ("layout/fragment_group_detail_0".equals(tag)) {
            return new FragmentGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPSEARCHRESULTS: {
          if ("layout/fragment_group_search_results_0".equals(tag)) {
            return new FragmentGroupSearchResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_search_results is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPSTABHOST: {
          if ("layout/fragment_groups_tab_host_0".equals(tag)) {
            return new FragmentGroupsTabHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_groups_tab_host is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADER: {
          if ("layout/fragment_header_0".equals(tag)) {
            return new FragmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOINEDGROUPDETAIL: {
          if ("layout/fragment_joined_group_detail_0".equals(tag)) {
            return new FragmentJoinedGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_joined_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESPONSIVEWEB: {
          if ("layout/fragment_responsive_web_0".equals(tag)) {
            return new FragmentResponsiveWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_responsive_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLANNOUNCEMENTDETAIL: {
          if ("layout/fragment_school_announcement_detail_0".equals(tag)) {
            return new FragmentSchoolAnnouncementDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_announcement_detail is invalid. Received: " + tag);
        }
        // fragment_welcome and fragment_welcome_action share a prefix, but each case compares the
        // whole tag string, so a view tagged for one never produces the other's binding.
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMEACTION: {
          if ("layout/fragment_welcome_action_0".equals(tag)) {
            return new FragmentWelcomeActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_action is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADECATEGORYHEADER: {
          if ("layout/grade_category_header_0".equals(tag)) {
            return new GradeCategoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grade_category_header is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADECATEGORYITEM: {
          if ("layout/grade_category_item_0".equals(tag)) {
            return new GradeCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grade_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADEBOOKACTIVITY: {
          if ("layout/gradebook_activity_0".equals(tag)) {
            return new GradebookActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gradebook_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADEBOOKFRAGMENT: {
          if ("layout/gradebook_fragment_0".equals(tag)) {
            return new GradebookFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gradebook_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADEBOOKSCHOOLLISTITEM: {
          if ("layout/gradebook_school_list_item_0".equals(tag)) {
            return new GradebookSchoolListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gradebook_school_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADEBOOKSTUDENTCAROUSELITEM: {
          if ("layout/gradebook_student_carousel_item_0".equals(tag)) {
            return new GradebookStudentCarouselItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gradebook_student_carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERROWITEM: {
          if ("layout/header_row_item_0".equals(tag)) {
            return new HeaderRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERWITHMENU: {
          if ("layout/header_with_menu_0".equals(tag)) {
            return new HeaderWithMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_with_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTTILE: {
          if ("layout/home_layout_tile_0".equals(tag)) {
            return new HomeLayoutTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTTILEITEM: {
          if ("layout/home_layout_tile_item_0".equals(tag)) {
            return new HomeLayoutTileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_tile_item is invalid. Received: " + tag);
        }
        // The four group item layouts that follow each have their own binding class and tag
        // string, so a view inflated from one cannot be bound as another even though their names
        // are similar.
        case  LAYOUT_ITEMALLGROUPS: {
          if ("layout/item_all_groups_0".equals(tag)) {
            return new ItemAllGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOINEDGROUP: {
          if ("layout/item_joined_group_0".equals(tag)) {
            return new ItemJoinedGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_joined_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDGROUP: {
          if ("layout/item_saved_group_0".equals(tag)) {
            return new ItemSavedGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHGROUP: {
          if ("layout/item_search_group_0".equals(tag)) {
            return new ItemSearchGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCLASSANNOUNCEMENT: {
          if ("layout/list_item_class_announcement_0".equals(tag)) {
            return new ListItemClassAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_class_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSCHOOLANNOUNCEMENT: {
          if ("layout/list_item_school_announcement_0".equals(tag)) {
            return new ListItemSchoolAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_school_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTINGHOMEACTIVITY: {
          if ("layout/listing_home_activity_0".equals(tag)) {
            return new ListingHomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listing_home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYGROUPSFRAGMENT: {
          if ("layout/my_groups_fragment_0".equals(tag)) {
            return new MyGroupsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_groups_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVDRAWERCONTENT: {
          if ("layout/nav_drawer_content_0".equals(tag)) {
            return new NavDrawerContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_drawer_content is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEACTIVITY: {
          if ("layout/profile_activity_0".equals(tag)) {
            return new ProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        // Last case. A constant registered in the lookup without a case here would fall out of the
        // switch after its tag check and reach the null return below.
        case  LAYOUT_STANDARDGRADELISTITEM: {
          if ("layout/standard_grade_list_item_0".equals(tag)) {
            return new StandardGradeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for standard_grade_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a registered
    // constant has no matching case.
    return null;
  }

  /**
   * Overload for a binding built from several root views. It returns null for a null or empty
   * array and for an unregistered layout id. For a registered id it also returns null once the tag
   * check passes, so the only effect a caller can observe is the RuntimeException when the first
   * view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, since indexing an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that passes the checks above, so callers of this overload never
    // receive a binding from this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers only need to test for 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/profile_fragment_0" returns R.layout.profile_fragment, while a string that
    // differs at all, including in letter case, misses the HashMap. The first access here is what
    // initializes InnerLayoutIdLookup and fills its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null before unboxing avoids a NullPointerException on a miss and turns it into
    // the 0 result.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the property name, or null when the id has no entry, since SparseArray.get returns
    // null for a missing key; for example, 4 gives "presenter" and 16 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, sized for its single entry, so a caller that changes the
    // list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its fully qualified name because the library mapper shares this class's simple
    // name. Listing it lets the data binding runtime also consult the base adapters mapper for ids
    // this one does not know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Initialized lazily: the JVM initializes this nested class, and runs its static block, only on
   * the first access to sKeys, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Holds 16 entries, ids 0 through 15; 17 is only the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 is the data binding library's "_all" marker, which stands for every property of an
      // observable at once rather than one named property.
      sKeys.put(0, "_all");
      // The keys are the integers passed to convertBrIdToString and the names are not sorted. A
      // repeated key would overwrite the earlier name, so each id must appear once.
      sKeys.put(1, "classAnnouncement");
      sKeys.put(2, "lastName");
      sKeys.put(3, "helpIconVisibility");
      sKeys.put(4, "presenter");
      sKeys.put(5, "profile");
      sKeys.put(6, "postalCode");
      sKeys.put(7, "schoolAnnouncement");
      sKeys.put(8, "birthDate");
      sKeys.put(9, "firstName");
      sKeys.put(10, "phoneNumber");
      sKeys.put(11, "streetAddress");
      sKeys.put(12, "model");
      sKeys.put(13, "resetPasscodeVisibility");
      sKeys.put(14, "headline");
      sKeys.put(15, "email");
    }
  }

  /**
   * Works in the opposite direction to the switch in getDataBinder, from tag strings to resource
   * ids. Like InnerBrLookup, it is initialized lazily on the first access from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 45 entries, one for each switch case in getDataBinder, so every tag recognized here
     * has a matching case there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key must match, character for character, the string its case compares in
      // getDataBinder. If they differed, getLayoutId could resolve a tag whose view would then
      // fail that comparison and throw IllegalArgumentException.
      sKeys.put("layout/activity_announcements_0", com.renbera.general.R.layout.activity_announcements);
      sKeys.put("layout/activity_di_sample_0", com.renbera.general.R.layout.activity_di_sample);
      sKeys.put("layout/activity_facts_auth_0", com.renbera.general.R.layout.activity_facts_auth);
      sKeys.put("layout/activity_groups_0", com.renbera.general.R.layout.activity_groups);
      sKeys.put("layout/activity_kgroups_0", com.renbera.general.R.layout.activity_kgroups);
      sKeys.put("layout/activity_onboarding_0", com.renbera.general.R.layout.activity_onboarding);
      sKeys.put("layout/activity_responsive_web_0", com.renbera.general.R.layout.activity_responsive_web);
      sKeys.put("layout/announcements_fragment_0", com.renbera.general.R.layout.announcements_fragment);
      sKeys.put("layout/base_module_layout_0", com.renbera.general.R.layout.base_module_layout);
      sKeys.put("layout/blank_item_0", com.renbera.general.R.layout.blank_item);
      sKeys.put("layout/fragment_all_groups_0", com.renbera.general.R.layout.fragment_all_groups);
      sKeys.put("layout/fragment_class_announcement_detail_0", com.renbera.general.R.layout.fragment_class_announcement_detail);
      sKeys.put("layout/fragment_course_detail_0", com.renbera.general.R.layout.fragment_course_detail);
      sKeys.put("layout/fragment_grade_detail_0", com.renbera.general.R.layout.fragment_grade_detail);
      sKeys.put("layout/fragment_group_detail_0", com.renbera.general.R.layout.fragment_group_detail);
      sKeys.put("layout/fragment_group_search_results_0", com.renbera.general.R.layout.fragment_group_search_results);
      sKeys.put("layout/fragment_groups_tab_host_0", com.renbera.general.R.layout.fragment_groups_tab_host);
      sKeys.put("layout/fragment_header_0", com.renbera.general.R.layout.fragment_header);
      sKeys.put("layout/fragment_joined_group_detail_0", com.renbera.general.R.layout.fragment_joined_group_detail);
      sKeys.put("layout/fragment_responsive_web_0", com.renbera.general.R.layout.fragment_responsive_web);
      sKeys.put("layout/fragment_school_announcement_detail_0", com.renbera.general.R.layout.fragment_school_announcement_detail);
      sKeys.put("layout/fragment_welcome_0", com.renbera.general.R.layout.fragment_welcome);
      sKeys.put("layout/fragment_welcome_action_0", com.renbera.general.R.layout.fragment_welcome_action);
      sKeys.put("layout/grade_category_header_0", com.renbera.general.R.layout.grade_category_header);
      sKeys.put("layout/grade_category_item_0", com.renbera.general.R.layout.grade_category_item);
      sKeys.put("layout/gradebook_activity_0", com.renbera.general.R.layout.gradebook_activity);
      sKeys.put("layout/gradebook_fragment_0", com.renbera.general.R.layout.gradebook_fragment);
      sKeys.put("layout/gradebook_school_list_item_0", com.renbera.general.R.layout.gradebook_school_list_item);
      sKeys.put("layout/gradebook_student_carousel_item_0", com.renbera.general.R.layout.gradebook_student_carousel_item);
      sKeys.put("layout/header_row_item_0", com.renbera.general.R.layout.header_row_item);
      sKeys.put("layout/header_with_menu_0", com.renbera.general.R.layout.header_with_menu);
      sKeys.put("layout/home_layout_tile_0", com.renbera.general.R.layout.home_layout_tile);
      sKeys.put("layout/home_layout_tile_item_0", com.renbera.general.R.layout.home_layout_tile_item);
      sKeys.put("layout/item_all_groups_0", com.renbera.general.R.layout.item_all_groups);
      sKeys.put("layout/item_joined_group_0", com.renbera.general.R.layout.item_joined_group);
      sKeys.put("layout/item_saved_group_0", com.renbera.general.R.layout.item_saved_group);
      sKeys.put("layout/item_search_group_0", com.renbera.general.R.layout.item_search_group);
      sKeys.put("layout/list_item_class_announcement_0", com.renbera.general.R.layout.list_item_class_announcement);
      sKeys.put("layout/list_item_school_announcement_0", com.renbera.general.R.layout.list_item_school_announcement);
      sKeys.put("layout/listing_home_activity_0", com.renbera.general.R.layout.listing_home_activity);
      sKeys.put("layout/my_groups_fragment_0", com.renbera.general.R.layout.my_groups_fragment);
      sKeys.put("layout/nav_drawer_content_0", com.renbera.general.R.layout.nav_drawer_content);
      sKeys.put("layout/profile_activity_0", com.renbera.general.R.layout.profile_activity);
      sKeys.put("layout/profile_fragment_0", com.renbera.general.R.layout.profile_fragment);
      // Last entry, matching the last switch case; a new layout's tag goes in this block using the
      // same string as in its case.
      sKeys.put("layout/standard_grade_list_item_0", com.renbera.general.R.layout.standard_grade_list_item);
    }
  }
}
