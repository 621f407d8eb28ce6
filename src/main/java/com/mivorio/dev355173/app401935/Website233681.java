/*
 * Presents one set of web pages in a WebView under a themed action bar, with a refresh item and
 * back navigation through the WebView's history. After configuring the bar and WebView, onCreate
 * loads exactly one source. It uses the asset page named by the NAVIGATION_PAGE intent extra if
 * present, else the WebView state in the saved bundle, else the URL in a string resource.
 * Lifecycle callbacks forward to ActivityHelper and pause or resume the WebView and cookie sync.
 * The cookie calls depend on CookieSyncManager.createInstance having run in onCreate first.
 */
package com.mivorio.dev355173.app401935;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website233681 extends SherlockActivity 
{
	/**
	 * Static: a single NavigationFactory serves every instance of this activity.
	 */
	private static NavigationFactory pageNavigator = new NavigationFactory();
	/**
	 * -1 stands for an unresolved theme; onCreate fills it in from ActionBarHelper and onStart
	 * applies it again on each start.
	 */
	int themeStyle = -1;
	
	private int pendingStyle = -1;
	boolean debugMode = false;
	boolean showProgressOnCreate = false;
	boolean geolocationEnabled = false;
	/**
	 * Shared value for four WebView settings in onCreate: zoom controls, zoom support, overview
	 * mode and wide viewport.
	 */
	private boolean zoomEnabled = true;
	WebView webView;
	
	private MenuItem refreshItem;

	
	/**
	 * Invokes a public no-argument WebView method chosen by name at runtime. Missing methods,
	 * access errors and failures inside the call are all ignored, and a null webView means no call
	 * at all.
	 */
	private void invokeWebViewMethod(String name) {
		
		if (webView != null) {
		
			Method selectedMethod;
			try {
				selectedMethod = WebView.class.getMethod(name);
				selectedMethod.invoke(webView);
				
			} catch (NoSuchMethodException e) {
				// Ignore: the method is not available on this WebView
			} catch (IllegalAccessException e) {
				// Ignore: the method is not accessible
			} catch (InvocationTargetException e) {
				// Ignore: the invoked method failed
			}
		}
	}
	
    protected final void showProgress() {
        if (refreshItem != null) {
            // Puts an indeterminate progress view in place of the refresh icon; until the menu is
            // built refreshItem is null and nothing happens.
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }
	
	@Override
	public void onBackPressed() {
		ActivityHelper.onBackPressed(this);
		super.onBackPressed();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		// Has to precede findViewById, which looks up views in this layout.
		setContentView(R.layout.website233681);
    	if (themeStyle == -1)
    	{
    		themeStyle = ActionBarHelper.getThemeStyle(this);
    	}
		
		/* Find the action bar and update it */
    	final ActionBar ab = getSupportActionBar();
    	if (ab != null)
    	{
			ActionBarHelper.setupNavigation(ab, false, pageNavigator.create(this, "list"));
    		ActionBarHelper.applyStyle(ab, themeStyle);
    	}
		// Set up cookie synchronization
		CookieSyncManager.createInstance(this);
		
		// Configure webview
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Website233681ChromeClient(this));
		if (geolocationEnabled)
		{
  		  	webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Website233681WebClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// For package a.b this is "/data/data/a.b/databases/".
		String databasePath  = "/data/data/" + this.getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(databasePath);
		
		webView.getSettings().setDomStorageEnabled(true);
		// API 8 introduced setPluginState, so older devices skip this.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			// Turn on plugins if we are running on Froyo or higher API
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		webView.setDownloadListener(new Website233681DownloadListener(this));			
		
		// Determine wether we're doing a regular load, restoring a Activity
		// state or navigating to a different page
		String pageToDisplay = "";
		Intent intent = getIntent();
		if (intent != null) {
			pageToDisplay = intent.getStringExtra("com.mivorio.dev355173.app401935.NAVIGATION_PAGE");
		}
		
		// null (extra absent) and "" both go to the else branch. A present extra wins over saved
		// state, so a recreated activity carrying it reloads instead of restoring.
		if ((pageToDisplay != null) && (!pageToDisplay.equals(""))) {
			// Intent set NAVIGATION_PAGE, navigate immediatly in the WebView to the 
			// target page
			String url = "file:///android_asset/Website233681" + pageToDisplay;
			webView.loadUrl(url);
		}
		else {
			// If no URL was specified either load the HomePage (if no saved instance state
			// exists (first load, or page reset) or restore the previus state 
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			}
			else {
				webView.loadUrl(getString(R.string.Website233681_webview_content));
			}
		}
		
		ActivityHelper.setupLayout(this, (LinearLayout)findViewById(R.id.contentLayout), AnimationMode.NONE);
		TrackingHelper.init(this);
    }
    @Override
    protected Dialog onCreateDialog(int id) 
    {
        Dialog dialog = null;
		// id 0 comes from DialogFactory; every other id goes to the superclass, whose default
		// returns null.
		switch(id) {
        case 0:
            dialog = DialogFactory.createDialog(this);
            break;
        default:
            dialog = super.onCreateDialog(id);
            break;
        }
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);
        
        // If neither menu resource holds refresh this is null and the progress methods become
        // no-ops.
        refreshItem = menu.findItem(R.id.refresh);
        if (showProgressOnCreate)
        {
        	showProgress();
        }
        
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() { 
		ActivityHelper.onDestroy(this);
        super.onDestroy();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean returnValue = false;
    	// Back is spent on WebView history while any exists; otherwise the superclass handles it
    	// normally.
    	if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
    	    webView.goBack();
    	    returnValue = true;
    	}
    	else {
    		returnValue = super.onKeyDown(keyCode, event);
    	}
    	return returnValue;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true unless neither ActionBarHelper nor the superclass handles the item.
        boolean retValue = true;

        switch (item.getItemId()) {
        case R.id.refresh:
        	if (webView != null)
        	{
        		webView.reload();
        	}
            break;    
        default:
            if (!ActionBarHelper.handleOptionsItem(this, item)) {
                if (!super.onOptionsItemSelected(item)) {
                    retValue = false;
                }
            }
        }
        return retValue;
    }
	
    @Override
    protected void onPause() {
		ActivityHelper.pauseAll();
		ActivityHelper.onPause(this);		
    	super.onPause();
    	invokeWebViewMethod("onPause");   
    	// Without the createInstance call in onCreate, getInstance throws IllegalStateException
    	// here.
    	CookieSyncManager.getInstance().stopSync();
    }
    
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) 
    {
            super.onPrepareDialog(id, dialog);
    }

    @Override
    protected void onResume() {
    	super.onResume();
    	// Reverses onPause's order: WebView, cookie sync, then the helper.
    	invokeWebViewMethod("onResume");
    	CookieSyncManager.getInstance().startSync();
        ActivityHelper.onResume(this);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	// The bundle holds the base class's state and the WebView's. onCreate restores the WebView
    	// when no page extra is given.
    	super.onSaveInstanceState(outState);
    	webView.saveState(outState);
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        ActivityHelper.onStart(this);
        ActionBarHelper.updateStyle(getSupportActionBar(), themeStyle);
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        ActivityHelper.stopAll();
    }

	
}
