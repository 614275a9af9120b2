package com.cyrilin.android.bean;

/** A feedback question type; selected marks the one chosen on the feedback screen. */
public class HelpQuestionBean {
    private int id;
    private String name;
    public boolean selected;

    public int getId() { return id; }

    public String getName() { return name; }

    public boolean isSelected() { return selected; }
}
