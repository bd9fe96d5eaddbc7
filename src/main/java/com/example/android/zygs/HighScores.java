package com.example.android.zygs;

/**
 * 排行榜: Controller only makes it.
 */
public class HighScores {
}
