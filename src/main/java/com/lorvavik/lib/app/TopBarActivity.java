package com.lorvavik.lib.app;

/**
 * 类描述：带顶部栏的 Activity，与 TopBarFragmentActivity 相同
 */
public abstract class TopBarActivity extends TopBarFragmentActivity {
}
