/*
 * Shows a list of strings as tappable cards in a RecyclerView and reports which card was tapped.
 * The same adapter serves two screens: the constructor's flag picks the card layout in
 * onCreateViewHolder, and the holder's constructor picks the matching view ids. onBindViewHolder
 * fills each card's text and attaches a click handler that passes the row position to the listener
 * given at construction.
 */
package com.selnenix.vashikaranvidya;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class GenericAdapter extends RecyclerView.Adapter<GenericAdapter.GenericViewHldr> {
    /**
     * Held by reference, not copied, so getItemCount and binding read whatever this list holds at
     * the time.
     */
    ArrayList<String> categoryList;
    public interface EventListener {
        void click_on_cardview(int position);
    }
   public interface EventListener1 {
        void click_on_cardview(int position);
    }

    // 1 selects the first page layout, anything else the second page layout
    public int flagtoCheck;
    /**
     * Each adapter keeps its own, so card clicks from its holders reach the listener it was built
     * with.
     */
    public EventListener eventlistenr;

    public GenericAdapter(int flag,ArrayList<String> categoryList_arg,EventListener obj_for_interface){
       flagtoCheck=flag;
        categoryList=categoryList_arg;
        eventlistenr=obj_for_interface;
    }
    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    @Override
    public GenericViewHldr onCreateViewHolder(ViewGroup parent,int viewtype){
        View root;
        // For example, secondPage passes 2, so it gets the second layout; only exactly 1 selects
        // the first.
        if (flagtoCheck ==1) {
            root = LayoutInflater.from(parent.getContext()).inflate(R.layout.firstpageadapter, parent, false);
        }else {
            root = LayoutInflater.from(parent.getContext()).inflate(R.layout.secondpageadapter, parent, false);
        }
        return new GenericViewHldr(root);

    }

    @Override
    public void onBindViewHolder(GenericViewHldr holder, int position) {
        holder.txt_category_cls.setText(categoryList.get(position));
        // Runs on every bind, so a recycled holder's old handler is replaced and the captured
        // position matches the row it now shows.
        holder.click_on_cardview(position);
    }

    public class GenericViewHldr extends RecyclerView.ViewHolder {
        public TextView txt_category_cls;
        public CardView cardview;
        public View view_layout;

        public GenericViewHldr(View v) {
            super(v);
            // Must test the same flag as onCreateViewHolder, because each layout has its own ids;
            // looking up the other layout's ids would leave both fields null.
            if (flagtoCheck ==1){
                txt_category_cls = v.findViewById(R.id.txt_category_firstpage);
                cardview=v.findViewById(R.id.cardview_firstpage);
            }else{
                txt_category_cls = v.findViewById(R.id.txt_category_secondpage);
                cardview=v.findViewById(R.id.cardview_secondpage);
            }
        }
        public void click_on_cardview(final int position){
            cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // forwards the click on an item's card to the listener given to the adapter
                    eventlistenr.click_on_cardview(position);
                }
            });
        }

    }
}
