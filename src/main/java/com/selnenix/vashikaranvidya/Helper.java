package com.selnenix.vashikaranvidya;

import java.util.ArrayList;

// Shared lists of the selected category's titles and texts, used across the pages.
public class Helper {

    /**
     * Both lists come from the same cursor, so index i refers to one row.
     */
    public static ArrayList<String> aray_of_subcategories=new ArrayList<>();
    public static ArrayList<String> aray_files=new ArrayList<>();
}
