/*
 * Reads every category row from mydatabase into a list of titles, closes the cursor and the
 * database, and shows the titles as cards in a vertical RecyclerView through GenericAdapter.
 * Tapping card n starts secondPage with that card's title and n as extras.
 */
package com.selnenix.vashikaranvidya;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Launcher screen: lists the categories and opens secondPage for the tapped one.
 */
public class firstPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedinstancestate) {
        super.onCreate(savedinstancestate);
        setContentView(R.layout.firstpage);
        mydatabase mydatabase_object = new mydatabase(this);
        Cursor cursor_firstpage = mydatabase_object.getCategories();
        // Copying the titles here lets the cursor and database be closed before the adapter
        // exists; the list is final because the click callback reads it later.
        final ArrayList<String> aray_of_categories = new ArrayList<String>();
        for (int i = 0; i < cursor_firstpage.getCount(); i++) {
            aray_of_categories.add(cursor_firstpage.getString(1));//column 1 is titleName
            cursor_firstpage.moveToNext();
        }
        cursor_firstpage.close();
        mydatabase_object.close();
        // The callback's position indexes aray_of_categories, so tapping the second card (position
        // 1) sends the second row's title and 1.
        GenericAdapter adapter_firstpage = new GenericAdapter(1, aray_of_categories, new GenericAdapter.EventListener() {
            @Override
            public void click_on_cardview(int position) {
                Intent switching_intent = new Intent(firstPage.this, secondPage.class);
                switching_intent.putExtra("SelectedCategoryName", aray_of_categories.get(position));
                // The position on this screen is the categorynumber that secondPage looks up.
                switching_intent.putExtra("itemposition", position);
                startActivity(switching_intent);
            }
        });
        RecyclerView recobj = findViewById(R.id.recyclerview_firstpage);
        recobj.setLayoutManager(new LinearLayoutManager(this));
        recobj.setAdapter(adapter_firstpage);
    }
}
