/*
 * Registers sharing with the service framework by returning an IService.Hook and an IShare body.
 * Each call to getServiceHook or getServiceBody builds a new instance, so callers hold no shared
 * state through them.
 */
package com.cyteno.linden.service.share;

import com.cyteno.linden.service.IService;

public class YMBShareService implements IService.Meta {

    @Override
    public IService.Hook getServiceHook() {
        return new ServiceHook();
    }

    @Override
    public IShare getServiceBody() {
        return new ServiceBody();
    }

    protected class ServiceHook implements IService.Hook {

        @Override
        public void boot() {

        }

        @Override
        public void exit() {

        }

        @Override
        public void register() {

        }

        @Override
        public void unregister() {

        }
    }

    /**
     * Every share method here has an empty body, so a call returns at once and nothing is read
     * from the content.
     */
    protected class ServiceBody implements IShare {

        @Override
        public void shareWeixinTimeline(YMBShareContent content) {

        }

        @Override
        public void shareWeixinMessage(YMBShareContent content) {

        }

        @Override
        public void shareFacebook(YMBShareContent content) {

        }

        @Override
        public void shareWeibo(YMBShareContent content) {

        }

        @Override
        public void shareEmail(YMBShareContent content) {

        }

        @Override
        public void shareSMS(YMBShareContent content) {

        }

        @Override
        public void sharePasteboard(YMBShareContent content) {

        }
    }
}
