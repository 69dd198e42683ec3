/*
 * Shows the selected category's texts as swipeable pages, opening at the item tapped on the
 * previous screen. It reads the two shared Helper lists filled by secondPage: page text comes from
 * the texts list and the heading and toolbar title from the titles list at the same index, because
 * both were read from the same cursor rows. Each page change updates the heading and title and may
 * show an interstitial. The copy and share buttons both act on the text of the current page.
 */
package com.selnenix.vashikaranvidya;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class thirdPage extends AppCompatActivity {
    ViewPager pagerobject;
    ImageButton copybuton,sharebutton;
    ImageButton favbuton;
    Toolbar toolobject;
    TextView detailmessagetitle;
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedinstancestate) {
        super.onCreate(savedinstancestate);
        // The layout has to be set before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.detailmessage);
        //ADS_SETTING
        AdView mAdView = findViewById(R.id.adView3);//AD initialization code
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);//requests an ad for the banner container

        mInterstitialAd= new InterstitialAd(this);//used for showing InterstitialAd other than banner ads.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        requestNewInterstitial();//load the ad through an AdRequest
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){}
            @Override
            public  void onAdClosed(){
            }
        });
        //ADS SETTING ENDS.

        int itemposition = getIntent().getExtras().getInt("itemposition");
        // The 1-based number shown in the heading. For example, item position 2 arrives with 3 and
        // is shown as "#3".
        int itempositionplus1 = getIntent().getExtras().getInt("itemposition+1");


        toolobject = findViewById(R.id.toolbardetailmessage);
        // The index comes from the previous screen, so it must lie within the shared titles list.
        toolobject.setTitle(Helper.aray_of_subcategories.get(itemposition));
        setSupportActionBar(toolobject);
        pagerobject = findViewById(R.id.pager);
        detailmessagetitle = findViewById(R.id.messagetitleofdetailmessage);
        // This first heading uses one space after the number, while onPageSelected uses two spaces
        // and adds a trailing space.
        detailmessagetitle.setText("#" + itempositionplus1 + " " + Helper.aray_of_subcategories.get(itemposition));
        // The pager draws its pages from the texts list, so swiping position n shows the text
        // whose title is at index n in the titles list.
        PagerAdapterObject pager_adaptr_object = new PagerAdapterObject(this, Helper.aray_files);
        pagerobject.setAdapter(pager_adaptr_object);
        pagerobject.setOverScrollMode(View.OVER_SCROLL_NEVER);
        pagerobject.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                   // Shows an ad on pages 0, 8, 16 and so on. It shows only if the interstitial
                   // has already loaded; otherwise nothing appears.
                   if (position%8==0){
                       showad();
                   }
                   // Rebuilds the number from the page position, so page 4 is shown as "#5".
                   detailmessagetitle.setText("#" + String.valueOf(position + 1) + "  " + Helper.aray_of_subcategories.get(position) + " ");
                toolobject.setTitle(Helper.aray_of_subcategories.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        copybuton = findViewById(R.id.copy_detail_message);

        // The text is read from the page that is current at the moment of the tap, not the page
        // the screen opened on.
        copybuton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // Flips the button's pressed state on each tap, so the button alternates between
                // looking pressed and released.
                v.setPressed(!v.isPressed());
                // Gets a handle to the clipboard service.
                ClipboardManager clipboard = (ClipboardManager)
                        v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Creates a new text clip to put on the clipboard
                ClipData clip = ClipData.newPlainText("label", Helper.aray_files.get(pagerobject.getCurrentItem()));
                // Set the clipboard's primary clip.
                clipboard.setPrimaryClip(clip);
                // The toast's context is the button's context, which belongs to this activity.
                Toast.makeText(v.getContext(), "Message copied",Toast.LENGTH_SHORT).show();

            }
        });
        //Sharing the content .
        sharebutton=findViewById(R.id.share_detail_message);
        sharebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent emailIntent =new Intent(android.content.Intent.ACTION_SEND);
                    emailIntent.setType("text/plain");
                    // The page text goes in the subject with a newline after it, and again in the
                    // body above a fixed footer, since many targets read only the body.
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,Helper.aray_files.get(pagerobject.getCurrentItem())+"\n");
                    // The body is the page text, a blank line, and then a fixed footer with a
                    // store link.
                    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,Helper.aray_files.get(pagerobject.getCurrentItem())+"\n\n"+"Example Apps \u00a9"+"\n\nFind us on Playstore :\n"+"https://play.google.com/store/apps/details?id=com.example.vashikaranvidya");
                    // Runs before the chooser opens, so a loaded interstitial can appear at the
                    // same moment as the share sheet.
                    showad();
                    // Wrapping the intent in a chooser lets the user pick any app that accepts
                    // plain text.
                    startActivity(Intent.createChooser(emailIntent, "Share via"));
                                 }

        });
        //End sharing the content.

        pagerobject.setCurrentItem(itemposition);
    }

    /**
     * Called only once, from onCreate. The listener's callbacks are empty, so nothing here loads
     * another ad after one is shown.
     */
    private void requestNewInterstitial(){
        AdRequest adRequest=new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    public void showad(){
        // The check keeps show from being called before the ad has loaded. Otherwise the call does
        // nothing.
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();//shows the Interstitial ad once it has loaded
        }
    }


}
