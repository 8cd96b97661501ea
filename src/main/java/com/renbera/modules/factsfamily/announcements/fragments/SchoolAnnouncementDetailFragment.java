/*
 * Shows one school announcement from the shared AnnouncementsViewModel. selectedSchoolAnnouncement
 * supplies the school name, title, date and icon. The HTML body arrives through selectedDetail
 * after fetchSchoolAnnouncementDetail and goes into a WebView. Setup and the fetch run from
 * onActivityCreated, onResume redraws the body when the fragment becomes visible again, and a back
 * press empties the views.
 */
package com.renbera.modules.factsfamily.announcements.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import com.renbera.general.R;
import com.renbera.general.base.BaseFragment;
import com.renbera.general.base.HostFragment;
import com.renbera.general.databinding.FragmentSchoolAnnouncementDetailBinding;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;
import com.renbera.modules.factsfamily.api.model.SchoolAnnouncement;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

public class SchoolAnnouncementDetailFragment extends BaseFragment<AnnouncementsViewModel, FragmentSchoolAnnouncementDetailBinding> implements HostFragment.BackPressedListener {
    private SchoolAnnouncement mAnnouncement;

    @Inject
    public SchoolAnnouncementDetailFragment() {

    }

    public static SchoolAnnouncementDetailFragment newInstance() {
        SchoolAnnouncementDetailFragment fragment = new SchoolAnnouncementDetailFragment();
        fragment.setActivityScopeViewModel(true);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dataBinding.setLifecycleOwner(this);
        // Consumes all touches on the root so they do not pass through to views lying below this
        // fragment.
        dataBinding.getRoot().setOnTouchListener((v, event) -> true);
        populateData();
    }

    /**
     * False until the first onResume completes; it stops the initial resume from rendering the
     * body that populateData's observer already handles.
     */
    private boolean resumedBefore;

    @Override
    public void onResume() {
        super.onResume();
        // Blanks the WebView on every resume. On a return to the page the body is shown again, since
        // LiveData does not deliver a value its observer has already seen.
        dataBinding.webView.loadUrl("about:blank");
        // Skipped while selectedDetail holds no value yet, for example when the fetch is still
        // running.
        if (resumedBefore && viewModel.selectedDetail.getValue() != null) setText(viewModel.selectedDetail.getValue().message);
        resumedBefore = true;
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_school_announcement_detail;
    }

    @NotNull
    @Override
    protected Class<? extends AnnouncementsViewModel> getViewModelType() {
        return AnnouncementsViewModel.class;
    }

    @Override
    protected void setViewModelType(@NotNull Class<? extends AnnouncementsViewModel> aClass) {

    }

    /**
     * Registers the body observer before starting the fetch so the result is caught. The school
     * selection must be non-null here, or the field reads throw.
     */
    protected void populateData() {
        dataBinding.webView.clearHistory();
        viewModel.selectedDetail.observe(this, detail -> setText(detail.message));
        SchoolAnnouncement currentAnnouncement = viewModel.selectedSchoolAnnouncement.getValue();
        // The large title shows the school name and the small header shows the announcement's
        // title.
        dataBinding.title.setText(currentAnnouncement.schoolName);
        dataBinding.smallHeader1.setText(currentAnnouncement.title);
        dataBinding.dateTime.setText(currentAnnouncement.beginDate);
        // A null or empty icon URL hides the icon with GONE, which also removes its space.
        if(StringUtils.isNotEmpty(currentAnnouncement.iconLargeUrl)){
            dataBinding.schoolAnnouncementIcon.setVisibility(View.VISIBLE);
            GlideApp.with(dataBinding.getRoot().getContext()).load(currentAnnouncement.iconLargeUrl).into(dataBinding.schoolAnnouncementIcon);
        } else {
            dataBinding.schoolAnnouncementIcon.setVisibility(View.GONE);
        }

        dataBinding.setVariable(12, viewModel.selectedSchoolAnnouncement.getValue());
        dataBinding.executePendingBindings();
        // Runs asynchronously; the body appears once selectedDetail changes.
        viewModel.fetchSchoolAnnouncementDetail(viewModel.selectedSchoolAnnouncement.getValue().announcementId);
    }

    /**
     * Enables JavaScript and DOM storage for the body, keeps file access off and, from Lollipop
     * where it exists, sets the compatibility mixed-content mode. Then it loads the HTML with a
     * null base URL and about:blank as the history URL.
     */
    protected void setText(String text){

        WebSettings webSettings = dataBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        dataBinding.webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", "about:blank");
    }

    @Override
    public void onBackPressed() {
        reset();

    }

    /**
     * Blanks the fields and the WebView and clears the icon through Glide so nothing stale
     * remains; it needs a non-null getView.
     */
    private void reset() {
        dataBinding.title.setText("");
        dataBinding.smallHeader1.setText("");
        dataBinding.dateTime.setText("");
        dataBinding.webView.loadUrl("about:blank");
        GlideApp.with(getView()).clear(dataBinding.schoolAnnouncementIcon);
    }

}
