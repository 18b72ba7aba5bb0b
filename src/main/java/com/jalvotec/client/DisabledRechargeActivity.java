/*
 * Shows a static recharge warning from its layout and does nothing else.
 */
package com.jalvotec.client;

import android.app.Activity;
import android.os.Bundle;

public class DisabledRechargeActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge_warning);
	}

}
