/*
 * Reports whether a package name appears in the package manager's installed-package list by
 * scanning that whole list for an exact name match.
 */
package com.galnedex.util

import android.content.Context

object PackageChecker {

    // Check if the package is installed
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        val allInstalledApps = packageManager.getInstalledPackages(0)

        for (packageInfo in allInstalledApps) {
            if (packageInfo.packageName == packageName) {
                return true
            }
        }
        return false
    }
}
