/*
 * Binds the four title-bar views of a PrettyTopBarFragment and clears them again. bind returns an
 * InnerUnbinder whose constructor looks each view up by id at once, so the fields are filled as
 * soon as bind returns. The unbinder keeps the target so that unbind can null the same four fields
 * later.
 */
package com.cyteno.yamiapp.fragment.Common;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyteno.yamiapp.R;

public class PrettyTopBarFragment$$ViewBinder<T extends PrettyTopBarFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PrettyTopBarFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // If a view is absent or of the wrong type, the lookup fails, and the quoted text names the
      // field in the resulting error.
      target.mBarTitleView = finder.findRequiredViewAsType(source, R.id.bar_title_view, "field 'mBarTitleView'", TextView.class);
      target.mBackActionView = finder.findRequiredViewAsType(source, R.id.bar_back_action, "field 'mBackActionView'", ImageView.class);
      target.mBarTitleDecorator = finder.findRequiredViewAsType(source, R.id.bar_title_decorator, "field 'mBarTitleDecorator'", ImageView.class);
      target.mNextActionView = finder.findRequiredViewAsType(source, R.id.bar_next_action, "field 'mNextActionView'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mBarTitleView = null;
      target.mBackActionView = null;
      target.mBarTitleDecorator = null;
      target.mNextActionView = null;

      // Dropping the target makes any second unbind call hit the guard above and throw instead of
      // silently running again.
      this.target = null;
    }
  }
}
