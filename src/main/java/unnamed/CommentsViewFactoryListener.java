package unnamed;

final class CommentsViewFactoryListener implements BindingModule {
   private WatchCommentsPanel panel;

   CommentsViewFactoryListener(WatchCommentsPanel panel) {
      this.panel = panel;
   }

   /**
    * The type must be CommentsResponse or a subtype, or checkArgument fails. The holder factory
    * gets the panel's activity and image loader.
    */
   public final void registerViewHolder(Class type, ItemAdapter adapter) {
      ContextUtils.checkArgument(CommentsResponse.class.isAssignableFrom(type));
      Class holderClass = CommentItemHolder.class;
      CommentItemHolderFactory factory = new CommentItemHolderFactory(this.panel.activity, this.panel.eventLogger);
      adapter.registerFactory(holderClass, factory);
   }
}
