/*
 * Declares an empty class with no members, state or behavior.
 */
package cn.com.talbetec.common.utils

class RequestPermissionLiveData {
}
