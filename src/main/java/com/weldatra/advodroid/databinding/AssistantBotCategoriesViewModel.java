/*
 * Abstract binding base for an assistant categories layout: it keeps the ChipGroup view and the
 * AssistantMessageModel slot mData for a subclass to bind.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.weldatra.advodroid.assistant.model.AssistantMessageModel;

public abstract class AssistantBotCategoriesViewModel extends ViewDataBinding {
  // views
  public final com.weldatra.advodroid.chips.ChipGroup categories;

  // variables
  protected AssistantMessageModel mData;

  /**
   * The subclass passes its local field count and the chip group found in its layout.
   */
  protected AssistantBotCategoriesViewModel(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, com.weldatra.advodroid.chips.ChipGroup categories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
  }

}
