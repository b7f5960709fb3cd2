/*
 * The constructor lays out a one-column list over the option strings, makes it the sheet's content
 * and shows it, so a caller only has to construct the dialog. The anonymous adapter binds each row
 * from the list by position and sets its tap.
 */
package com.ch999.myimagegallery.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.myimagegallery.databinding.ItemMenuBinding;
import com.ch999.myimagegallery.databinding.LayoutMenuBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

/**
 * The gallery's long-press menu: shows its choices from the bottom as soon as it is made; a tapped
 * choice is handed to the listener and the menu closes.
 */
public class BottomPicDialog extends BottomSheetDialog {

    public interface OnItemSelectedListener {
        void onItemSelected(View v, int position, String option);
    }

    /**
     * options must not be null, because getItemCount and every bind read it directly; with a null
     * listener, a tap only closes the menu.
     */
    public BottomPicDialog(@NonNull Context context, List<String> options, OnItemSelectedListener listener) {
        super(context);
        LayoutMenuBinding binding = LayoutMenuBinding.inflate(LayoutInflater.from(context));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(ItemMenuBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemMenuBinding item = ItemMenuBinding.bind(holder.itemView);
                String option = options.get(position);
                item.menuText.setText(option);
                holder.itemView.setOnClickListener(v -> {
                    // The menu is closed first, so the callback runs after the sheet is already
                    // dismissed.
                    dismiss();
                    if (listener != null) {
                        // The holder's current position is passed, while option is the string
                        // captured when the row was bound.
                        listener.onItemSelected(v, holder.getBindingAdapterPosition(), option);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return options.size();
            }
        });
        setContentView(binding.getRoot());
        // The dialog is shown from inside the constructor, so the context must be able to show a
        // window at the moment of construction.
        show();
    }
}
