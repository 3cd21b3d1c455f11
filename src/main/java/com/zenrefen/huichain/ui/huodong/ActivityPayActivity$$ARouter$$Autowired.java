/*
 * Copies the launch intent's extras into ActivityPayActivity's fields when routing injection runs:
 * a Parcelable Bundle under "jumpBundle", plus the "from" and "id" strings.
 */
package com.zenrefen.huichain.ui.huodong;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivityPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws if target is not an ActivityPayActivity.
    ActivityPayActivity substitute = (ActivityPayActivity)target;
    substitute.jumpBundle = (Bundle) substitute.getIntent().getParcelableExtra("jumpBundle");
    substitute.from = substitute.getIntent().getStringExtra("from");
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
