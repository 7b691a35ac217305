/*
 * Each method except noOp and emptyStub forwards its arguments to one platform or Material call
 * and returns that call's result unchanged. The methods keep no state and need no call order, and
 * @JvmStatic lets Java code call them as static methods of ApiWrappers.
 */
package kotlin.io.path

import android.content.res.loader.ResourcesLoader
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.inspector.InspectionCompanion

import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout

import java.nio.file.FileSystemException

// Static wrappers that keep calls to newer platform APIs out of their callers.
object ApiWrappers {
  @JvmStatic
  fun newResourcesLoader(): ResourcesLoader = ResourcesLoader()

  /**
   * The result is nullable and comes straight from getAutofillId, with no fallback.
   */
  @JvmStatic
  fun autofillIdOf(textInputLayout: TextInputLayout): AutofillId? = textInputLayout.getAutofillId()

  @JvmStatic
  fun newUninitializedPropertyMapException(): InspectionCompanion.UninitializedPropertyMapException =
    InspectionCompanion.UninitializedPropertyMapException()

  /**
   * A null file name is handed to the FileSystemException constructor as is.
   */
  @JvmStatic
  fun newFileSystemException(file: String?): FileSystemException = FileSystemException(file)

  @JvmStatic
  fun noOp() {}

  @JvmStatic
  fun setOutlineSpotShadowColor(bottomAppBar: BottomAppBar, color: Int) {
    // The color is an ARGB int, forwarded without checks.
    bottomAppBar.setOutlineSpotShadowColor(color)
  }

  @JvmStatic
  fun setDefaultFocusHighlightEnabled(navigationBarItemView: NavigationBarItemView, enabled: Boolean) {
    navigationBarItemView.setDefaultFocusHighlightEnabled(enabled)
  }

  @JvmStatic
  fun setHandwritingDelegatorCallback(searchBar: SearchBar, runnable: Runnable?) {
    // A null runnable is forwarded unchanged.
    searchBar.setHandwritingDelegatorCallback(runnable)
  }

  @JvmStatic
  fun provideAutofillStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure?, flags: Int) {
    // The viewStructure and flags reach onProvideAutofillStructure untouched.
    textInputLayout.onProvideAutofillStructure(viewStructure, flags)
  }

  @JvmStatic
  fun emptyStub() {}

  @JvmStatic
  fun provideAutofillVirtualStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure?, flags: Int) {
    // This is the virtual-structure counterpart of provideAutofillStructure and forwards the same
    // arguments unchanged.
    textInputLayout.onProvideAutofillVirtualStructure(viewStructure, flags)
  }
}
