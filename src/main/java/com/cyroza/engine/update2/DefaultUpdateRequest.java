package com.cyroza.engine.update2;

final class DefaultUpdateRequest implements UpdateRequest {
    private final UpdateContext context;

    DefaultUpdateRequest(UpdateContext context) {
        this.context = context;
    }

    @Override
    public UpdateContext getContext() {
        return context;
    }
}
