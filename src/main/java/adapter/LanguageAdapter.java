/*
 * Shows an array of language names in a RecyclerView, one item_language row per entry, and passes
 * each row tap to an OnItemClickListener with the row's adapter position and view. The adapter
 * keeps the array it was given, so the array's length fixes the row count.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.clutch_coin.R;

/**
 * The language names, one row each; a tap goes to the listener with the row's position.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {

    /**
     * Held by reference. getItemCount and onBindViewHolder read it directly, so a changed entry
     * shows only after the adapter is notified.
     */
    public final String[] names;
    public final OnItemClickListener listener;

    public LanguageAdapter(String[] names, OnItemClickListener listener) {
        this.names = names;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(names[position]);
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.title);
            // The position is read when the row is tapped, not when it is bound, so a recycled
            // holder reports the row it shows now. It can be RecyclerView.NO_POSITION (-1) while a
            // layout change is pending.
            view.setOnClickListener(v -> listener.selectLanguage(getAdapterPosition(), v));
        }
    }
}
