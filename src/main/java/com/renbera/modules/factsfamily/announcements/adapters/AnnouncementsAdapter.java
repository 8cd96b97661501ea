/*
 * Renders a mixed list of school and class announcements in a RecyclerView, choosing each row's
 * layout from the item's announcement type. getItemViewType returns the type's enum ordinal,
 * onCreateViewHolder maps that number to a binding-backed holder, and onBindViewHolder fills that
 * holder with the item at the position. A click on a row passes its announcement to the listener
 * given at construction. The list is kept by reference and replaced whole through
 * setAnnouncements.
 */
package com.renbera.modules.factsfamily.announcements.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.R;
import com.renbera.general.databinding.ListItemClassAnnouncementBinding;
import com.renbera.general.databinding.ListItemSchoolAnnouncementBinding;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.factsfamily.api.model.AnnouncementType;
import com.renbera.modules.factsfamily.api.model.BaseAnnouncement;
import com.renbera.modules.factsfamily.api.model.ClassAnnouncement;
import com.renbera.modules.factsfamily.api.model.SchoolAnnouncement;

import java.util.List;

public class AnnouncementsAdapter<T extends BaseAnnouncement> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * View types are enum ordinals, the same numbers getItemViewType returns, so both sides stay
     * in step if the enum is reordered.
     */
    private static final int ANNOUNCEMENT_TYPE_SCHOOL = AnnouncementType.School
            .ordinal();
    private static final int ANNOUNCEMENT_TYPE_CLASS = AnnouncementType.Class
            .ordinal();


    /**
     * Stored without copying; changes made to the list elsewhere show only after a notify call.
     */
    private List<T> mAnnouncements;
    /**
     * Declared with the raw interface type, so onItemClick accepts any object, and each holder
     * passes its own announcement.
     */
    private final OnItemClickListener listener;

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }
    /**
     * The list must be non-null, because getItemCount calls size on it directly.
     */
    public AnnouncementsAdapter(List<T> announcements, OnItemClickListener listener) {
        mAnnouncements = announcements;
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every visible row without item animations.
     */
    public void setAnnouncements(List<T> announcements) {
        this.mAnnouncements = announcements;
        this.notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Compares against the ordinals, for example School's ordinal selects the school row
        // layout.
        if(viewType == ANNOUNCEMENT_TYPE_SCHOOL) {
            ListItemSchoolAnnouncementBinding schoolAnnouncementBinding =
                    DataBindingUtil.inflate(inflater, R.layout.list_item_school_announcement,
                            viewGroup, false);
            return new SchoolAnnouncementViewHolder(schoolAnnouncementBinding);
        } else if(viewType == ANNOUNCEMENT_TYPE_CLASS) {
            ListItemClassAnnouncementBinding classAnnouncementBinding =
                    DataBindingUtil.inflate(inflater, R.layout.list_item_class_announcement, viewGroup,
                            false);
            return new ClassAnnouncementViewHolder(classAnnouncementBinding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The casts hold because RecyclerView hands over a holder created for this position's view
        // type, provided each item's announcement type matches its class.
        BaseAnnouncement announcement = mAnnouncements.get(position);
        if(viewHolder instanceof SchoolAnnouncementViewHolder) {
            ((SchoolAnnouncementViewHolder) viewHolder).bind((SchoolAnnouncement) announcement, listener);
        } else {
            ((ClassAnnouncementViewHolder) viewHolder).bind((ClassAnnouncement) announcement, listener);
        }
    }

    @Override
    public int getItemCount() {
        return mAnnouncements.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item at the position decides the layout; its type's ordinal is the view type used in
        // onCreateViewHolder.
        return mAnnouncements.get(position).getAnnouncementType().ordinal();
    }

    private static class SchoolAnnouncementViewHolder extends RecyclerView.ViewHolder {
        private final ListItemSchoolAnnouncementBinding binding;

        public SchoolAnnouncementViewHolder(ListItemSchoolAnnouncementBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final SchoolAnnouncement announcement, final OnItemClickListener listener) {
            // The click listener is set again on every bind because holders are recycled across
            // positions; the lambda captures this row's announcement.
            binding.getRoot().setOnClickListener(view -> listener.onItemClick(announcement));
            binding.setVariable(7, announcement);
            // Applies the binding now instead of on the next frame, so a recycled row does not
            // briefly show its previous item.
            binding.executePendingBindings();
            // Glide clears any earlier request on the same ImageView before loading, so a recycled
            // row does not receive a stale icon.
            GlideApp.with(binding.getRoot().getContext()).load(announcement.iconLargeUrl).into(binding.announcementIcon);
        }
    }

    private static class ClassAnnouncementViewHolder extends RecyclerView.ViewHolder {
        private final ListItemClassAnnouncementBinding binding;

        public ClassAnnouncementViewHolder(ListItemClassAnnouncementBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final ClassAnnouncement announcement, final OnItemClickListener listener) {
            // Same binding steps as the school holder, using the class row's binding.
            binding.getRoot().setOnClickListener(view -> listener.onItemClick(announcement));
            binding.setVariable(1, announcement);
            binding.executePendingBindings();
            GlideApp.with(binding.getRoot().getContext()).load(announcement.iconLargeUrl).into(binding.announcementIcon);
        }
    }
}
