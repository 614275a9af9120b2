/*
 * Captures List<StartRetItemList> as a Gson TypeToken so a JSON array parses into that typed list.
 */
package app.device

import com.cyrilin.android.bean.StartRetItemList

class StartRetItemListToken :com.google.gson.reflect.TypeToken<List<StartRetItemList>>(){
}
