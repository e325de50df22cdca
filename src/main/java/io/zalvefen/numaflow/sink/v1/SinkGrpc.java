/*
 * Describes a gRPC service named sink.v1.Sink with two calls: SinkFn, a bidirectional stream that
 * takes SinkRequest messages in and sends SinkResponse messages out, and IsReady, a unary call
 * that takes an Empty and returns a ReadyResponse. Both method descriptors and the service
 * descriptor are built once, on first use, and cached in volatile static fields. Every stub, the
 * server binding and the schema suppliers read them through the same getters. On the server,
 * bindService wraps an AsyncService and sends each incoming call through MethodHandlers by an
 * integer method id. On the client, four stub kinds wrap a Channel and issue the same calls in
 * async, blocking or future style.
 */
package io.zalvefen.numaflow.sink.v1;

@io.grpc.stub.annotations.GrpcGenerated
public final class SinkGrpc {

  /**
   * The class only holds static members and nested types, so the private constructor keeps it from
   * being instantiated.
   */
  private SinkGrpc() {}

  /**
   * Prefix of every full method name, so SinkFn becomes sink.v1.Sink/SinkFn; it also names the
   * ServiceDescriptor built further down.
   */
  public static final java.lang.String SERVICE_NAME = "sink.v1.Sink";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkRequest,
      io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkResponse> getSinkFnMethod;

  /**
   * Builds the SinkFn descriptor on first use with double-checked locking. The read outside the
   * lock skips locking once the descriptor exists. The second read inside the lock stops two
   * racing threads from each building and publishing one. Marshallers come from the default
   * instances of the request and response messages, and the schema supplier lets reflection find
   * the proto method named SinkFn.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SinkFn",
      requestType = io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkRequest.class,
      responseType = io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
  public static io.grpc.MethodDescriptor<io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkRequest,
      io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkResponse> getSinkFnMethod() {
    // Local copy, so the method returns exactly the value it checked rather than reading the
    // volatile field again.
    io.grpc.MethodDescriptor<io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkRequest, io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkResponse> getSinkFnMethod;
    if ((getSinkFnMethod = SinkGrpc.getSinkFnMethod) == null) {
      synchronized (SinkGrpc.class) {
        if ((getSinkFnMethod = SinkGrpc.getSinkFnMethod) == null) {
          // One expression sets both the volatile field and the local; the volatile write makes
          // the fully built descriptor visible to other threads.
          SinkGrpc.getSinkFnMethod = getSinkFnMethod =
              io.grpc.MethodDescriptor.<io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkRequest, io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SinkFn"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SinkMethodDescriptorSupplier("SinkFn"))
              .build();
        }
      }
    }
    return getSinkFnMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.zalvefen.numaflow.sink.v1.SinkOuterClass.ReadyResponse> getIsReadyMethod;

  /**
   * Same lazy, locked construction as getSinkFnMethod, but for a UNARY call whose request is
   * protobuf's shared Empty message.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "IsReady",
      requestType = com.google.protobuf.Empty.class,
      responseType = io.zalvefen.numaflow.sink.v1.SinkOuterClass.ReadyResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.zalvefen.numaflow.sink.v1.SinkOuterClass.ReadyResponse> getIsReadyMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, io.zalvefen.numaflow.sink.v1.SinkOuterClass.ReadyResponse> getIsReadyMethod;
    if ((getIsReadyMethod = SinkGrpc.getIsReadyMethod) == null) {
      synchronized (SinkGrpc.class) {
        if ((getIsReadyMethod = SinkGrpc.getIsReadyMethod) == null) {
          SinkGrpc.getIsReadyMethod = getIsReadyMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, io.zalvefen.numaflow.sink.v1.SinkOuterClass.ReadyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "IsReady"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.sink.v1.SinkOuterClass.ReadyResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SinkMethodDescriptorSupplier("IsReady"))
              .build();
        }
      }
    }
    return getIsReadyMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SinkStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub calls this factory with default call options, so the result is a
    // SinkStub with no deadline or other options set.
    io.grpc.stub.AbstractStub.StubFactory<SinkStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SinkStub>() {
        @java.lang.Override
        public SinkStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new SinkStub(channel, callOptions);
        }
      };
    return SinkStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SinkBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub; here it yields the blocking stub that can also drive the
    // SinkFn stream.
    io.grpc.stub.AbstractStub.StubFactory<SinkBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SinkBlockingV2Stub>() {
        @java.lang.Override
        public SinkBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new SinkBlockingV2Stub(channel, callOptions);
        }
      };
    return SinkBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SinkBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // This stub kind exposes only isReady, so it cannot open the SinkFn stream.
    io.grpc.stub.AbstractStub.StubFactory<SinkBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SinkBlockingStub>() {
        @java.lang.Override
        public SinkBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new SinkBlockingStub(channel, callOptions);
        }
      };
    return SinkBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SinkFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // This future-style stub also exposes only isReady, because futures fit single-response calls.
    io.grpc.stub.AbstractStub.StubFactory<SinkFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SinkFutureStub>() {
        @java.lang.Override
        public SinkFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new SinkFutureStub(channel, callOptions);
        }
      };
    return SinkFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract. Both methods have default bodies that answer with gRPC's UNIMPLEMENTED
   * status, so an implementation need override only the calls it serves.
   */
  public interface AsyncService {

    /**
     * <pre>
     * SinkFn writes the request to a user defined sink.
     * </pre>
     */
    default io.grpc.stub.StreamObserver<io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkRequest> sinkFn(
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkResponse> responseObserver) {
      // The returned observer receives the client's request stream; this default rejects the call
      // through responseObserver instead.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getSinkFnMethod(), responseObserver);
    }

    /**
     * <pre>
     * IsReady is the heartbeat endpoint for gRPC.
     * </pre>
     */
    default void isReady(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.sink.v1.SinkOuterClass.ReadyResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getIsReadyMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service Sink.
   */
  public static abstract class SinkImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so every subclass binds the same way: it hands itself to the static bindService.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return SinkGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service Sink.
   */
  public static final class SinkStub
      extends io.grpc.stub.AbstractAsyncStub<SinkStub> {
    /**
     * Private; instances come from SinkGrpc.newStub or from build when options change.
     */
    private SinkStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when a stub is copied with new options, such as a deadline, so each
     * copy keeps this concrete type.
     */
    @java.lang.Override
    protected SinkStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SinkStub(channel, callOptions);
    }

    /**
     * <pre>
     * SinkFn writes the request to a user defined sink.
     * </pre>
     */
    public io.grpc.stub.StreamObserver<io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkRequest> sinkFn(
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkResponse> responseObserver) {
      // Starts the stream at once and returns the observer the caller writes requests to.
      // Responses and the final status arrive on responseObserver, and the caller ends its side
      // with onCompleted or onError.
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getSinkFnMethod(), getCallOptions()), responseObserver);
    }

    /**
     * <pre>
     * IsReady is the heartbeat endpoint for gRPC.
     * </pre>
     */
    public void isReady(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.sink.v1.SinkOuterClass.ReadyResponse> responseObserver) {
      // Returns without waiting; the single ReadyResponse, or the error status, is delivered to
      // responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getIsReadyMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service Sink.
   */
  public static final class SinkBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<SinkBlockingV2Stub> {
    /**
     * Reached only through newBlockingV2Stub or build.
     */
    private SinkBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected SinkBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SinkBlockingV2Stub(channel, callOptions);
    }

    /**
     * <pre>
     * SinkFn writes the request to a user defined sink.
     * </pre>
     */
    @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/10918")
    public io.grpc.stub.BlockingClientCall<io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkRequest, io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkResponse>
        sinkFn() {
      // Returns a BlockingClientCall on which the caller writes requests and reads responses with
      // blocking calls, all on one open stream.
      return io.grpc.stub.ClientCalls.blockingBidiStreamingCall(
          getChannel(), getSinkFnMethod(), getCallOptions());
    }

    /**
     * <pre>
     * IsReady is the heartbeat endpoint for gRPC.
     * </pre>
     */
    public io.zalvefen.numaflow.sink.v1.SinkOuterClass.ReadyResponse isReady(com.google.protobuf.Empty request) {
      // Blocks the calling thread until the response arrives; a failed call is thrown as a
      // StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getIsReadyMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service Sink.
   */
  public static final class SinkBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<SinkBlockingStub> {
    /**
     * Reached only through newBlockingStub or build.
     */
    private SinkBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected SinkBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SinkBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * IsReady is the heartbeat endpoint for gRPC.
     * </pre>
     */
    public io.zalvefen.numaflow.sink.v1.SinkOuterClass.ReadyResponse isReady(com.google.protobuf.Empty request) {
      // Same blocking unary call as in SinkBlockingV2Stub, with the same StatusRuntimeException on
      // failure.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getIsReadyMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service Sink.
   */
  public static final class SinkFutureStub
      extends io.grpc.stub.AbstractFutureStub<SinkFutureStub> {
    /**
     * Reached only through newFutureStub or build.
     */
    private SinkFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected SinkFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SinkFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * IsReady is the heartbeat endpoint for gRPC.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<io.zalvefen.numaflow.sink.v1.SinkOuterClass.ReadyResponse> isReady(
        com.google.protobuf.Empty request) {
      // Returns at once; the future completes with the response or fails with the call's error
      // status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getIsReadyMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids that MethodHandlers switches on. Each id must be registered with the handler kind that
   * matches its call type: 0 goes to the unary invoke and 1 to the streaming invoke.
   */
  private static final int METHODID_IS_READY = 0;
  private static final int METHODID_SINK_FN = 1;

  /**
   * One class covers every call shape. gRPC calls the request-taking invoke for IsReady and the
   * observer-only invoke for SinkFn. The ClientStreaming and ServerStreaming interfaces share
   * these two signatures, so no extra methods are needed.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Shared by both handlers that bindService creates, so the two calls reach the same service
     * instance.
     */
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts hold because bindService pairs METHODID_IS_READY with the Empty and
     * ReadyResponse types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_IS_READY:
          serviceImpl.isReady((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<io.zalvefen.numaflow.sink.v1.SinkOuterClass.ReadyResponse>) responseObserver);
          break;
        default:
          // An id that reaches the wrong invoke lands here, so a mismatch fails loudly instead of
          // miscasting.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_SINK_FN:
          // The service's observer becomes the request sink for the whole client stream; the cast
          // holds because bindService pairs METHODID_SINK_FN with SinkRequest and SinkResponse.
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.sinkFn(
              (io.grpc.stub.StreamObserver<io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkResponse>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Registers both calls against the cached ServiceDescriptor. Each handler is wrapped in the
   * ServerCalls adapter for its call type: bidirectional for SinkFn, unary for IsReady. The
   * builder rejects a method set that differs from the descriptor's, so the names here must match
   * getServiceDescriptor.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getSinkFnMethod(),
          io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
            new MethodHandlers<
              io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkRequest,
              io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkResponse>(
                service, METHODID_SINK_FN)))
        .addMethod(
          getIsReadyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.google.protobuf.Empty,
              io.zalvefen.numaflow.sink.v1.SinkOuterClass.ReadyResponse>(
                service, METHODID_IS_READY)))
        .build();
  }

  /**
   * Resolves reflection data on demand. It first takes the file descriptor held by SinkOuterClass,
   * then looks up the service named Sink in it; nothing is cached at this level.
   */
  private static abstract class SinkBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    SinkBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return io.zalvefen.numaflow.sink.v1.SinkOuterClass.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // The name Sink must match the service name in the proto file, or the lookup finds nothing.
      return getFileDescriptor().findServiceByName("Sink");
    }
  }

  /**
   * Attached to the ServiceDescriptor as its schema; it adds nothing to the base, giving the
   * service-level supplier its own type apart from the per-method ones.
   */
  private static final class SinkFileDescriptorSupplier
      extends SinkBaseDescriptorSupplier {
    SinkFileDescriptorSupplier() {}
  }

  /**
   * Holds one proto method name, such as IsReady, and resolves it through the service descriptor
   * at each lookup.
   */
  private static final class SinkMethodDescriptorSupplier
      extends SinkBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    SinkMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor; it is written only inside getServiceDescriptor while holding the
   * class lock.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Same double-checked pattern as the method getters. While holding the SinkGrpc class lock it
   * calls both method getters, which take that lock again; this is allowed because Java monitors
   * are reentrant.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (SinkGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The descriptor lists both methods, so bindService must register exactly SinkFn and
          // IsReady for its build to succeed.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new SinkFileDescriptorSupplier())
              .addMethod(getSinkFnMethod())
              .addMethod(getIsReadyMethod())
              .build();
        }
      }
    }
    return result;
  }
}
