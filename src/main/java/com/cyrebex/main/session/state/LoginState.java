/*
 * Defines a closed set of login states: Idle, Loading and Empty are shared singletons compared by
 * reference, and LoginSuccess wraps the login response and compares and hashes by that model.
 */
package com.cyrebex.main.session.state;

import com.cyrebex.data.model.response.LoginResModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoginState {
    private LoginState() {
    }

    public static final class Loading extends LoginState {
        public static final Loading instance = new Loading();

        private Loading() {
        }
    }

    public static final class Idle extends LoginState {
        public static final Idle instance = new Idle();

        private Idle() {
        }
    }

    public static final class Empty extends LoginState {
        /**
         * Empty has no counterpart in DataState; as with the other singletons, only one instance
         * exists, so an identity check detects it.
         */
        public static final Empty instance = new Empty();

        private Empty() {
        }
    }

    public static final class LoginSuccess extends LoginState {
        @NotNull
        private final LoginResModel loginResModel;

        /**
         * LoginSuccess has no getter, so the model is reachable only through equals, hashCode and
         * toString, which prints it under the ApiSuccess label.
         */
        public LoginSuccess(@NotNull LoginResModel loginResModel) {
            this.loginResModel = loginResModel;
        }

        @Override
        public int hashCode() {
            LoginResModel model = this.loginResModel;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ApiSuccess(loginResModel=" + this.loginResModel + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LoginSuccess) {
                    LoginSuccess state = (LoginSuccess) other;
                    if (Intrinsics.areEqual(this.loginResModel, state.loginResModel)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
