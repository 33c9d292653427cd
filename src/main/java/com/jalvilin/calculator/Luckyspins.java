package com.jalvilin.calculator;

/**
 * The spinning wheel as reached from Bpmenu.
 */
public class Luckyspins extends LuckyWheel {
}
