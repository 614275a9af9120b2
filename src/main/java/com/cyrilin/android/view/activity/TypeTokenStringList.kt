/*
 * Subclass of TypeToken that gives Gson the List<String?> type.
 */
package com.cyrilin.android.view.activity

import com.google.gson.reflect.TypeToken

public class TypeTokenStringList : TypeToken<List<String?>>() {

}
