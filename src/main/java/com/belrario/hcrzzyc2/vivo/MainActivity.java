/*
 * Main game activity that extends the Cocos AppActivity. On creation it sets up ads, and it routes
 * the back key to the vivo SDK exit dialog.
 */
package com.belrario.hcrzzyc2.vivo;

import android.os.Bundle;
import android.view.KeyEvent;

import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.javascript.AppActivity;

public class MainActivity extends AppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAdSDK();
    }

    
    //VIVO广告初始化
    private void initAdSDK() {
        // Runs after super.onCreate, passing this activity. The icon and interstitial calls that
        // follow come after this context call.
        AdManager.getInstance().initContext(this, MainActivity.this);
        AdManager.getInstance().UnifiedFloatIcon(this);
        AdManager.getInstance().loadInterstitial();
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of the first back press is handled here; the key-up and held-key repeats
        // fall through to the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            // The SDK's exit dialog decides the outcome. Confirming ends the process, and
            // cancelling does nothing, so the game keeps running.
            VivoUnionSDK.exit(this, new VivoExitCallback() {
                @Override
                public void onExitConfirm() {
                    // System.exit(0) ends the whole process, not just this activity.
                    System.exit(0);
                }

                @Override
                public void onExitCancel() {

                }
            });
            // Returning true consumes the press, so the default back handling does not finish the
            // activity while the exit dialog is open.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
