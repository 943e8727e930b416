/*
 * Describes a move to the web view destination with a url, a link pass string, an optional title
 * and five switches. Each read of arguments writes these eight values into a new Bundle. The write
 * order differs from the constructor, which has no effect because keys are looked up by name.
 * equals, hashCode and toString all use the eight values in constructor order.
 */
package com.daldazo.common.navgraph

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * lorveNiaLinkPass is non-null and part of equals and hashCode. Two directions that differ only
 * in it are not equal.
 */
class ToWebViewDirections (
    public val url: String,
    public val lorveNiaLinkPass: String,
    public val title: String?,
    public val requiresIdKitSso: Boolean,
    public val jsInterfaceQualifier: String?,
    public val allowScreenShot: Boolean,
    public val allowStoreCookies: Boolean,
    public val requiresLegals: Boolean
) : NavDirections {
  public override val actionId: Int = R.id.to_webView

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("url", this.url)
      // title and jsInterfaceQualifier may be null and are then stored as null entries, so their
      // keys are always present in the Bundle.
      result.putString("title", this.title)
      result.putBoolean("requiresIdKitSso", this.requiresIdKitSso)
      result.putString("jsInterfaceQualifier", this.jsInterfaceQualifier)
      result.putBoolean("allowScreenShot", this.allowScreenShot)
      result.putString("lorveNiaLinkPass", this.lorveNiaLinkPass)
      result.putBoolean("allowStoreCookies", this.allowStoreCookies)
      result.putBoolean("requiresLegals", this.requiresLegals)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToWebViewDirections) return false
    if (this.url != other.url) return false
    if (this.lorveNiaLinkPass != other.lorveNiaLinkPass) return false
    if (this.title != other.title) return false
    if (this.requiresIdKitSso != other.requiresIdKitSso) return false
    if (this.jsInterfaceQualifier != other.jsInterfaceQualifier) return false
    if (this.allowScreenShot != other.allowScreenShot) return false
    if (this.allowStoreCookies != other.allowStoreCookies) return false
    if (this.requiresLegals != other.requiresLegals) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = url.hashCode()
    result = 31 * result + lorveNiaLinkPass.hashCode()
    result = 31 * result + (title?.hashCode() ?: 0)
    // A null title or jsInterfaceQualifier adds 0 at its step, and each Boolean adds its
    // Boolean.hashCode, 1231 for true and 1237 for false.
    result = 31 * result + requiresIdKitSso.hashCode()
    result = 31 * result + (jsInterfaceQualifier?.hashCode() ?: 0)
    result = 31 * result + allowScreenShot.hashCode()
    result = 31 * result + allowStoreCookies.hashCode()
    result = 31 * result + requiresLegals.hashCode()
    return result
  }

  public override fun toString(): String =
      "ToWebView(url=$url, lorveNiaLinkPass=$lorveNiaLinkPass, title=$title, requiresIdKitSso=$requiresIdKitSso, jsInterfaceQualifier=$jsInterfaceQualifier, allowScreenShot=$allowScreenShot, allowStoreCookies=$allowStoreCookies, requiresLegals=$requiresLegals)"
}
