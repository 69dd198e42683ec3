package com.selnenix.vashikaranvidya;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Lists the titles of one category and opens thirdPage when one is tapped.
 */
public class secondPage extends AppCompatActivity {
    Cursor cursor_secondpage_temp;
    TextView txt_title_toolbar_seondpage;
    InterstitialAd mInterstitialAd;




    @Override
    protected void onCreate(Bundle savedinstancestate) {
        super.onCreate(savedinstancestate);
        setContentView(R.layout.secondpage);
        //ADS_SETTING
        AdView mAdView = findViewById(R.id.adView2);//AD initialization code
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);//requests an ad for the banner container

        mInterstitialAd= new InterstitialAd(this);//used for showing InterstitialAd other than banner ads.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();//load the ad through an AdRequest
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){}
            @Override
            public  void onAdClosed(){
            }
        });



        //ADS SETTING ENDS

         final Toolbar toolbar = findViewById(R.id.toolbar_secondpage);
        txt_title_toolbar_seondpage=toolbar.findViewById(R.id.title_toolbar_secondpage);
                // getExtras() must be non-null; the caller has to supply both SelectedCategoryName
                // and itemposition.
                txt_title_toolbar_seondpage.setText(getIntent().getExtras().getString("SelectedCategoryName"));
         setSupportActionBar(toolbar);
         getSupportActionBar().setDisplayShowTitleEnabled(false);//to remove the default title written in the actionbar
                mydatabase mydatabase_object=new mydatabase(this);
        // The itemposition extra is used directly as the categorynumber to match in the table.
        Cursor cursor_secondpage = mydatabase_object.getCategoryItems(getIntent().getExtras().getInt("itemposition"));

        cursor_secondpage_temp=cursor_secondpage;
        Log.d("Cursor",String.valueOf(cursor_secondpage.getColumnCount()));

                  // Reads from the current row onward and leaves the cursor past the last row,
                  // which is why it is rewound below.
                  Helper.aray_of_subcategories=getArrayListString(cursor_secondpage);//values of the second column (titles)

        cursor_secondpage.moveToFirst();//move the cursor back to the first row before reading it again
          Helper.aray_files=getArrayListStringofFiles(cursor_secondpage);//values of the third column (texts)
        cursor_secondpage.close();//both lists are copied, so the cursor and database are no longer needed
        mydatabase_object.close();

        // Flag 2 picks the second page layout. The Helper lists must be filled before thirdPage
        // starts, because it reads them by position.
        GenericAdapter adapter_secondpage=new GenericAdapter(2,Helper.aray_of_subcategories, new GenericAdapter.EventListener() {
             @Override
             public void click_on_cardview(int position) {
                 Intent switching_intent = new Intent(secondPage.this, thirdPage.class);
                 switching_intent.putExtra("itemposition", position);//position of the selected item on this screen
                 // One-based number for the detail title, e.g. position 0 is shown as "#1".
                 switching_intent.putExtra("itemposition+1", position + 1);
                 startActivity(switching_intent);
                 // Runs after thirdPage is started and shows the ad only if it has already loaded;
                 // otherwise nothing happens.
                 showad();
             }
         });
         RecyclerView recobj = findViewById(R.id.recyclerview_secondpage);
         recobj.setLayoutManager(new LinearLayoutManager(this));//shows the items in a single vertical list
         recobj.setAdapter(adapter_secondpage);

     }
    private void requestNewInterstitial(){
        AdRequest adRequest=new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
         }
        public void showad(){
            if(mInterstitialAd.isLoaded()){
                mInterstitialAd.show();//showing the Interstitial ad called on the category item selection.
            }
        }

    public ArrayList<String> getArrayListString(Cursor cr){
        ArrayList<String>tempcr=new ArrayList<String>();
        // Adds one title per row; with zero rows the loop never runs and the list is empty.
        for(int i=0;i<cr.getCount();i++){

            tempcr.add(cr.getString(1));//column 1 is the second column of the table; getCount() is the number of rows
            cr.moveToNext();
        }
        return tempcr;
         }
    public  ArrayList<String> getArrayListStringofFiles(Cursor crb){

        ArrayList<String>tempcr=new ArrayList<String>();
       // Rewinds the cursor itself, so it does not depend on where an earlier read left it.
       crb.moveToFirst();
        for(int i=0;i<crb.getCount();i++){
            tempcr.add(crb.getString(2));
            crb.moveToNext();
        }

        return tempcr;
    }
}
