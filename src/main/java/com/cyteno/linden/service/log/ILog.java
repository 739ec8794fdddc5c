/*
 * Six logging calls that each take a message; d alone accepts any Object rather than a String.
 */
package com.cyteno.linden.service.log;

public interface ILog {
    void d(Object message);

    void e(String message);

    void i(String message);

    void s(String message);

    void v(String message);

    void w(String message);
}
