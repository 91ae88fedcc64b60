/*
 * Data-binding mapper for seven layouts. It builds a layout's binding only when the id is known
 * and the root carries the matching tag, and returns null otherwise. Only single-root views are
 * mapped, getLayoutId and convertBrIdToString give no answer, and the list of dependent mappers is
 * empty.
 */
package com.rallelix;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.databinding.ConversationItemBindingImpl;
import app.ui.databinding.ImageTextItemBindingImpl;
import app.ui.databinding.ListContentBindingImpl;
import app.ui.databinding.PanelListBindingImpl;
import app.ui.databinding.ToolbarHostBindingImpl;
import uk.co.peldaria.audiobook.ebooks.R;

/**
 * Maps the conversation translator's data-binding layouts to their bindings. A layout's root must
 * carry the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Read once and compared against every candidate. A null or wrong tag matches none of them and
    // falls through to null instead of throwing.
    final Object tag = view.getTag();
    // The id and the tag must both match. For example, a toolbar_host view tagged
    // "layout/panel_list_0" gets no binding.
    if (layoutId == R.layout.toolbar_host && "layout/toolbar_host_0".equals(tag)) {
      return new ToolbarHostBindingImpl(component, view);
    }
    if (layoutId == R.layout.panel_list && "layout/panel_list_0".equals(tag)) {
      return new PanelListBindingImpl(component, view);
    }
    if (layoutId == R.layout.list_content && "layout/list_content_0".equals(tag)) {
      return new ListContentBindingImpl(component, view);
    }
    if (layoutId == R.layout.conversation_item && "layout/conversation_item_0".equals(tag)) {
      return new ConversationItemBindingImpl(component, view);
    }
    if (layoutId == R.layout.image_text_item && "layout/image_text_item_0".equals(tag)) {
      return new ImageTextItemBindingImpl(component, view);
    }
    if (layoutId == R.layout.speech_item_lang && "layout/speech_item_lang_0".equals(tag)) {
      return new com.rallelix.databinding.SpeechItemLangBindingImpl(component, view);
    }
    if (layoutId == R.layout.speech_select_lang_dialog && "layout/speech_select_lang_dialog_0".equals(tag)) {
      return new com.rallelix.databinding.SpeechSelectLangDialogBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, so a lookup by tag never resolves a layout through this mapper.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Empty, so this mapper names no other mapper, not even the base adapters one.
    return new ArrayList<DataBinderMapper>();
  }
}
