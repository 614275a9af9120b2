package com.cyrilin.android.bean;

import java.util.List;

/** The install/start answer: the id the backend gives this install, and the ad chain. */
public class StartRet {
    private String djId;
    private List<StartRetItemList> itemList;

    public String getDjId() { return djId; }

    public List<StartRetItemList> getItemList() { return itemList; }
}
