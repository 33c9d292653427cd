package com.jalvilin.freerobuxlotorbx;

public class DcHeroes {

    public String name;

    public DcHeroes() {
        name = "";
    }
}
