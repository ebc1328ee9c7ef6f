/*
 * Shows FAQ rows with the question and answer text picked by currLang, where the answer is visible
 * only for items whose selected flag is set. Tapping the question or the arrow goes through
 * showOrHideAnswer. Opening an answer clears the selection on every other item, and closing it
 * affects only that row.
 */
package com.solralix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.databinding.ItemFaqBinding;
import com.solralix.app.model.general.FaqItem;

import java.util.List;

public abstract class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqHolder> {

    private final Context mContext;
    private final List<FaqItem> faqItems;
    private final String currLang;

    FaqAdapter(Context context, List<FaqItem> faqItems, String currLang) {
        this.mContext = context;
        this.faqItems = faqItems;
        this.currLang = currLang;
    }

    /**
     * Decides by the answer view's current visibility, not the item flag. When hidden, all items
     * are deselected and this one selected, then the whole list is rebound so a previously open
     * answer collapses. When shown, only this row is deselected and rebound.
     */
    private void showOrHideAnswer(ItemFaqBinding binding, int position) {
        if (binding.answerTv.getVisibility() == View.GONE) {
            for (FaqItem c : faqItems)
                c.setSelected(false);

            faqItems.get(position).setSelected(true);
            notifyDataSetChanged();
        } else {
            faqItems.get(position).setSelected(false);
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return faqItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FaqHolder holder, int thisPosition) {

        FaqItem item = faqItems.get(thisPosition);
        holder.binding.questionTv.setText(item.getQuestion().getByLang(currLang));
        holder.binding.answerTv.setText(item.getAnswer().getByLang(currLang));

        // Visibility is set on every bind so recycled holders never keep another item's open
        // state.
        holder.binding.answerTv.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

        // The position is captured at bind time; each rebind replaces both listeners with the
        // current position.
        holder.binding.questionTv.setOnClickListener(v -> showOrHideAnswer(holder.binding, thisPosition));
        holder.binding.arrowIv.setOnClickListener(v -> showOrHideAnswer(holder.binding, thisPosition));
    }

    @NonNull
    @Override
    public FaqHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FaqHolder(ItemFaqBinding.inflate(LayoutInflater.from(mContext),
                parent, false));
    }

    static class FaqHolder extends RecyclerView.ViewHolder {

        ItemFaqBinding binding;

        FaqHolder(ItemFaqBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
