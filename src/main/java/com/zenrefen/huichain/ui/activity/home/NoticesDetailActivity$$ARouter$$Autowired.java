/*
 * Fills NoticesDetailActivity's _id from the "_id" int extra of its launching intent.
 */
package com.zenrefen.huichain.ui.activity.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NoticesDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoticesDetailActivity substitute = (NoticesDetailActivity)target;
    // The field's current value is the fallback, so without the extra it stays 0 unless set
    // earlier.
    substitute._id = substitute.getIntent().getIntExtra("_id", substitute._id);
  }
}
