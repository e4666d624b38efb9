/*
 * Same WebView page as menu29Fragment, except the client's final argument is 0.
 */
package com.POWER77.ui.sub_menu2;

public class menu30Fragment extends menu29Fragment {
}
