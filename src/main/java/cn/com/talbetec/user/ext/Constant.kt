/*
 * Fixed integer codes for the login channel (0 to 3) and for the purpose of an SMS code request (1
 * to 4); the two ranges overlap, so a value means nothing without knowing which group it belongs
 * to.
 */
package cn.com.talbetec.user.ext

class Constant {
    companion object{
        /**默认登陆**/
        const val LOGIN_TYPE_DEFAULT = 0
        /**qq登陆**/
        const val LOGIN_TYPE_QQ = 1

        /**微信登陆**/
        const val LOGIN_TYPE_WECHAT = 2

        /***新浪微博***/
        const val LOGIN_TYPE_SINA = 3


        /**新用户获取短信验证码**/
        const val SMS_CODE_TYPE_REGISTER = 1

        /**用户直接登陆获取短信验证码**/
        const val SMS_CODE_TYPE_LOGIN = 2

        /**忘记密码**/
        const val SMS_CODE_TYPE_FORGET = 3

        /**第三方登陆绑定手机号**/
        const val SMS_CODE_TYPE_BLIND = 4
    }
}
