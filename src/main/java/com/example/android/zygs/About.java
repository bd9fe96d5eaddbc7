package com.example.android.zygs;

/**
 * 关于: Controller only makes it; the about page itself is Guide's.
 */
public class About {
}
