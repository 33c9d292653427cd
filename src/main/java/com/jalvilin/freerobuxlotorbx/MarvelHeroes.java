package com.jalvilin.freerobuxlotorbx;

public class MarvelHeroes {

    public String name;

    public MarvelHeroes() {
        name = "";
    }
}
