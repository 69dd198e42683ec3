/*
 * Feeds a ViewPager one page per string in the given list, inflating a page layout and putting the
 * string in its text view. The inflated page view itself is the key object returned from
 * instantiateItem, which is why isViewFromObject compares by identity and destroyItem removes that
 * same view from the container.
 */
package com.selnenix.vashikaranvidya;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

class PagerAdapterObject extends PagerAdapter {
    LayoutInflater mlayoutinflater;
    List<String>araylist_arg;
    public PagerAdapterObject(Context con,List<String> items){

        mlayoutinflater=(LayoutInflater)con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        araylist_arg=items;

                  }

    @Override
    public boolean isViewFromObject(View v, Object object) {
        // The key and the page are the same View object, so a reference comparison is enough.
        return v==object ;
    }

    @Override
    public int getCount() {
        return araylist_arg.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View root=mlayoutinflater.inflate(R.layout.viewpageradapter,container,false);
        TextView txt_insideviewpager=root.findViewById(R.id.messageinsideviewpager);
        txt_insideviewpager.setText(araylist_arg.get(position));


        // The page was inflated without attaching (last argument false), so it has to be added to
        // the container here.
        container.addView(root);
        return root;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }
}
